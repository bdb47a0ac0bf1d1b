/*
 * Unwraps a CommercialSectionDetailListResponse into its list of CommercialDetailItemDto, as the
 * map step of CommercialRepository.getCommercialDetail; one shared INSTANCE is used because the
 * mapper holds no state.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pt.alvoria.somossantander.data.networking.responses.CommercialSectionDetailListResponse;
import pt.alvoria.somossantander.data.networking.responses.commercial.detail.CommercialDetailItemDto;

final class CommercialDetailListMapper<T, R> implements Function {
    public static final CommercialDetailListMapper INSTANCE = new CommercialDetailListMapper();

    public final List<CommercialDetailItemDto> apply(CommercialSectionDetailListResponse obj) {
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        return obj.getData();
    }

    /**
     * Untyped entry point for RxJava; input of any other type fails with a ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return apply((CommercialSectionDetailListResponse) o);
    }
}
