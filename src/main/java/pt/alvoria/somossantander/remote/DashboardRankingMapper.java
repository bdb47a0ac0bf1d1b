package pt.alvoria.somossantander.remote;

import h.b.t.g_2;

import i.x.d.k_2;

import pt.alvoria.somossantander.data.networking.responses.DashboardRankingResponse;
import pt.alvoria.somossantander.data.networking.responses.ranking.DashboardRankingAreaDto;

final class DashboardRankingMapper<T, R> implements g_2 {
    public static final DashboardRankingMapper INSTANCE = new DashboardRankingMapper();


    public final DashboardRankingAreaDto apply(DashboardRankingResponse it) {
        k_2.b(it, "it");
        // Unlike DashboardInfoMapper, there is no null check here. Whatever getData() returns,
        // null included, is passed straight on.
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        return apply((DashboardRankingResponse) o);
    }
}
