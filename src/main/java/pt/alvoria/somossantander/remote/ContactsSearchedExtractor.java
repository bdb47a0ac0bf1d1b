/*
 * Stateless RxJava Function that unwraps the list of ContactSearchedDto from a BaseResponse, used
 * through the shared INSTANCE. The untyped apply casts and delegates, and the typed one checks for
 * null before returning the data list.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pt.alvoria.somossantander.data.networking.responses.BaseResponse;
import pt.alvoria.somossantander.data.networking.responses.users.ContactSearchedDto;

final class ContactsSearchedExtractor<T, R> implements Function {
    public static final ContactsSearchedExtractor INSTANCE = new ContactsSearchedExtractor();

    public final List<ContactSearchedDto> apply(BaseResponse<List<ContactSearchedDto>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        // The cast is raw, so the list's element type is not checked at this point.
        return apply((BaseResponse) o);
    }
}
