/*
 * Stateless RxJava Function that returns the OrganicUnitDetailDto data held in a BaseResponse,
 * shared through INSTANCE. The untyped apply casts its input and forwards it to the typed
 * overload, which rejects null first.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pt.alvoria.somossantander.data.networking.responses.BaseResponse;
import pt.alvoria.somossantander.data.networking.responses.contacts.organicunit.OrganicUnitDetailDto;

final class OrganicUnitDetailExtractor<T, R> implements Function {
    public static final OrganicUnitDetailExtractor INSTANCE = new OrganicUnitDetailExtractor();

    public final OrganicUnitDetailDto apply(BaseResponse<OrganicUnitDetailDto> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        // A non-BaseResponse input fails here with ClassCastException.
        return apply((BaseResponse) o);
    }
}
