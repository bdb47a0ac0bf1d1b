package pt.alvoria.somossantander.remote;

import h.b.t.g_2;

import i.x.d.k_2;

import java.util.List;

import pt.alvoria.somossantander.data.networking.responses.CommercialSectionDetailListResponse;
import pt.alvoria.somossantander.data.networking.responses.commercial.detail.CommercialDetailItemDto;

final class CommercialDetailListMapper<T, R> implements g_2 {
    public static final CommercialDetailListMapper INSTANCE = new CommercialDetailListMapper();

    public final List<CommercialDetailItemDto> apply(CommercialSectionDetailListResponse obj) {
        k_2.b(obj, "obj");
        return obj.getData();
    }

    @Override
    public Object apply(Object o) {
        // This is an unchecked cast, so any other input type throws ClassCastException. The mapper
        // has no fields, so one INSTANCE serves every stream.
        return apply((CommercialSectionDetailListResponse) o);
    }
}
