/*
 * Extracts the Boolean payload of a BaseResponse for ContactsRepository.isDateValid; the stateless
 * INSTANCE is shared.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pt.alvoria.somossantander.data.networking.responses.BaseResponse;

final class DateValidMapper<T, R> implements Function {
    public static final DateValidMapper INSTANCE = new DateValidMapper();


    public final Boolean apply(BaseResponse<Boolean> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getData();
    }

    /**
     * Casts the raw input to BaseResponse and delegates to the typed method.
     */
    @Override
    public Object apply(Object o) {
        return apply((BaseResponse) o);
    }
}
