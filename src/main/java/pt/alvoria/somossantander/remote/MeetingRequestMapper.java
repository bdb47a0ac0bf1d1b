package pt.alvoria.somossantander.remote;

import h.b.t.g_2;

import i.x.d.k_2;

import pt.alvoria.somossantander.data.networking.responses.BaseResponse;

final class MeetingRequestMapper<T, R> implements g_2 {
    public static final MeetingRequestMapper INSTANCE = new MeetingRequestMapper();


    public final Boolean apply(BaseResponse<Boolean> it) {
        k_2.b(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        // This is a raw cast. The Boolean type is checked only when apply above returns, and a
        // mismatch throws ClassCastException.
        return apply((BaseResponse) o);
    }
}
