package pt.alvoria.somossantander.remote;

import h.b.t.g_2;

import i.x.d.k_2;

import pt.alvoria.somossantander.data.networking.responses.BaseResponse;

final class DateValidMapper<T, R> implements g_2 {
    public static final DateValidMapper INSTANCE = new DateValidMapper();


    public final Boolean apply(BaseResponse<Boolean> it) {
        k_2.b(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        // This is a raw cast. A payload that is not a Boolean fails with ClassCastException when
        // apply above returns.
        return apply((BaseResponse) o);
    }
}
