/*
 * Unwraps a CommercialSectionListResponse into its list of CommercialItemDto for
 * CommercialRepository.getCommercialSections; the stateless INSTANCE is shared by all callers.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pt.alvoria.somossantander.data.networking.responses.CommercialSectionListResponse;
import pt.alvoria.somossantander.data.networking.responses.commercial.CommercialItemDto;

final class CommercialListMapper<T, R> implements Function {
    public static final CommercialListMapper INSTANCE = new CommercialListMapper();


    /**
     * A null response is rejected with an exception before getData is read.
     */
    public final List<CommercialItemDto> apply(CommercialSectionListResponse obj) {
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        return obj.getData();
    }

    @Override
    public Object apply(Object o) {
        return apply((CommercialSectionListResponse) o);
    }
}
