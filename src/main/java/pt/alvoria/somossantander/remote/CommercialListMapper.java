package pt.alvoria.somossantander.remote;

import h.b.t.g_2;

import i.x.d.k_2;

import java.util.List;

import pt.alvoria.somossantander.data.networking.responses.CommercialSectionListResponse;
import pt.alvoria.somossantander.data.networking.responses.commercial.CommercialItemDto;

final class CommercialListMapper<T, R> implements g_2 {
    /**
     * Holds no fields, so one shared INSTANCE serves every call. Input that is not a
     * CommercialSectionListResponse throws ClassCastException.
     */
    public static final CommercialListMapper INSTANCE = new CommercialListMapper();


    public final List<CommercialItemDto> apply(CommercialSectionListResponse obj) {
        k_2.b(obj, "obj");
        return obj.getData();
    }

    @Override
    public Object apply(Object o) {
        return apply((CommercialSectionListResponse) o);
    }
}
