/*
 * Stateless RxJava Function that returns the UserInfo data of a UserInfoResponse, shared through
 * INSTANCE. The raw apply casts and delegates, and the typed apply throws on a null argument.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pt.alvoria.somossantander.data.business.models.UserInfo;
import pt.alvoria.somossantander.data.networking.responses.UserInfoResponse;

final class UserInfoExtractor<T, R> implements Function {
    public static final UserInfoExtractor INSTANCE = new UserInfoExtractor();

    public final UserInfo apply(UserInfoResponse obj) {
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        return obj.getData();
    }

    @Override
    public Object apply(Object o) {
        return apply((UserInfoResponse) o);
    }
}
