/*
 * Loads the commercial dashboard, its ranking, the commercial sections and one section's detail
 * items from CommercialApi. Each method chains the same three steps: the api call, the inherited
 * errorTransformer, then a stateless mapper from this package that unwraps the response's data
 * payload. Every method asserts that the chained Single is not null before returning it.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkParameterIsNotNull(commercialApi, "commercialApi");
        this.commercialApi = commercialApi;
    }

    /**
     * salesType and period go to the api unchanged, and the mapper yields the response data as it
     * is.
     */
    public final Single<DashboardRankingAreaDto> getRanking(int salesType, int period) {
        Single mVar = this.commercialApi.fetchRanking(salesType, period).compose(errorTransformer()).map(DashboardRankingMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(mVar, "commercialApi.fetchRanki…         .map { it.data }");
        return mVar;
    }


    /**
     * DashboardInfoMapper fails the Single with a NullPointerException when the response carries
     * no data.
     */
    public final Single<DashboardInfoDto> getDashboard() {
        Single mVar = this.commercialApi.fetchDashboard().compose(errorTransformer()).map(DashboardInfoMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(mVar, "commercialApi\n          …       .map { it.data!! }");
        return mVar;
    }

    public final Single<List<CommercialItemDto>> getCommercialSections() {
        // Always asks for sections with the fixed arguments 0 and 100, whatever the caller needs.
        Single mVar = this.commercialApi.fetchSections(0, 100).compose(errorTransformer()).map(CommercialListMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(mVar, "commercialApi\n          …istResponse -> obj.data }");
        return mVar;
    }

    /**
     * detailId is forwarded unchanged to fetchDetail.
     */
    public final Single<List<CommercialDetailItemDto>> getCommercialDetail(int detailId) {
        Single mVar = this.commercialApi.fetchDetail(detailId).compose(errorTransformer()).map(CommercialDetailListMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(mVar, "commercialApi\n          …istResponse -> obj.data }");
        return mVar;
    }
}
