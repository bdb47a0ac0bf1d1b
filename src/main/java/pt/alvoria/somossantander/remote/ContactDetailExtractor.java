/*
 * Stateless RxJava Function, shared through INSTANCE, that pulls the ContactDetailDto data out of
 * a BaseResponse. The raw apply(Object) casts its argument and delegates to the typed apply, which
 * rejects a null argument before returning getData().
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pt.alvoria.somossantander.data.networking.responses.BaseResponse;
import pt.alvoria.somossantander.data.networking.responses.contacts.details.ContactDetailDto;

final class ContactDetailExtractor<T, R> implements Function {
    public static final ContactDetailExtractor INSTANCE = new ContactDetailExtractor();

    public final ContactDetailDto apply(BaseResponse<ContactDetailDto> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        // Any argument that is not a BaseResponse fails here with ClassCastException.
        return apply((BaseResponse) o);
    }
}
