package pt.alvoria.somossantander.remote;

import h.b.t.g_2;

import i.x.d.k_2;

import pt.alvoria.somossantander.data.networking.responses.DashboardResponse;
import pt.alvoria.somossantander.data.networking.responses.dashboard.DashboardInfoDto;

final class DashboardInfoMapper<T, R> implements g_2 {
    public static final DashboardInfoMapper INSTANCE = new DashboardInfoMapper();


    public final DashboardInfoDto apply(DashboardResponse it) {
        k_2.b(it, "it");
        DashboardInfoDto data = it.getData();
        // A null payload never reaches the caller. This branch always ends in a throw, which fails
        // the stream instead.
        if (data == null) {
            k_2.a();
            throw null;
        }
        return data;
    }

    @Override
    public Object apply(Object o) {
        return apply((DashboardResponse) o);
    }
}
