package pt.alvoria.somossantander.remote;

import h.b.m;

import i.x.d.k_2;

import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.data.networking.api_services.CommercialApi;
import pt.alvoria.somossantander.data.networking.responses.commercial.CommercialItemDto;
import pt.alvoria.somossantander.data.networking.responses.commercial.detail.CommercialDetailItemDto;
import pt.alvoria.somossantander.data.networking.responses.dashboard.DashboardInfoDto;
import pt.alvoria.somossantander.data.networking.responses.ranking.DashboardRankingAreaDto;

public final class CommercialRepository extends BaseRemoteSource {
    private final CommercialApi commercialApi;

    @Inject
    public CommercialRepository(CommercialApi commercialApi) {
        k_2.b(commercialApi, "commercialApi");
        this.commercialApi = commercialApi;
    }

    /**
     * salesType and period go to fetchRanking unchanged, with no range check here.
     */
    public final m<DashboardRankingAreaDto> getRanking(int salesType, int period) {
        m mVar = this.commercialApi.fetchRanking(salesType, period).a(errorTransformer()).b(DashboardRankingMapper.INSTANCE);
        k_2.a(mVar, "commercialApi.fetchRanki…         .map { it.data }");
        return mVar;
    }


    /**
     * DashboardInfoMapper throws when the response carries no data, so this stream fails instead
     * of emitting null.
     */
    public final m<DashboardInfoDto> getDashboard() {
        m mVar = this.commercialApi.fetchDashboard().a(errorTransformer()).b(DashboardInfoMapper.INSTANCE);
        k_2.a(mVar, "commercialApi\n          …       .map { it.data!! }");
        return mVar;
    }

    public final m<List<CommercialItemDto>> getCommercialSections() {
        // Both arguments are fixed at 0 and 100, so every call sends the same request and callers
        // cannot choose other values.
        m mVar = this.commercialApi.fetchSections(0, 100).a(errorTransformer()).b(CommercialListMapper.INSTANCE);
        k_2.a(mVar, "commercialApi\n          …istResponse -> obj.data }");
        return mVar;
    }

    public final m<List<CommercialDetailItemDto>> getCommercialDetail(int detailId) {
        m mVar = this.commercialApi.fetchDetail(detailId).a(errorTransformer()).b(CommercialDetailListMapper.INSTANCE);
        k_2.a(mVar, "commercialApi\n          …istResponse -> obj.data }");
        return mVar;
    }
}
