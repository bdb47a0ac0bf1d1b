/*
 * Unwraps a DashboardRankingResponse into its DashboardRankingAreaDto for
 * CommercialRepository.getRanking; the stateless INSTANCE is shared by every call.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pt.alvoria.somossantander.data.networking.responses.DashboardRankingResponse;
import pt.alvoria.somossantander.data.networking.responses.ranking.DashboardRankingAreaDto;

final class DashboardRankingMapper<T, R> implements Function {
    public static final DashboardRankingMapper INSTANCE = new DashboardRankingMapper();


    /**
     * Unlike DashboardInfoMapper, this returns the payload without a null check, so a null payload
     * is left to RxJava's map, which rejects null results.
     */
    public final DashboardRankingAreaDto apply(DashboardRankingResponse it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        return apply((DashboardRankingResponse) o);
    }
}
