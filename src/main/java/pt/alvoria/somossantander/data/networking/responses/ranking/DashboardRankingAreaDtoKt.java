/*
 * Classifies a ranking-area entry by which of its own-ranking fields is set: a non-null ranking
 * value marks a value ranking, a non-null ranking percentage a percentage ranking.
 */
package pt.alvoria.somossantander.data.networking.responses.ranking;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardRankingAreaDtoKt {
    public static final boolean isValueRanking(DashboardRankingAreaDto dashboardRankingAreaDto) {
        Intrinsics.checkParameterIsNotNull(dashboardRankingAreaDto, "$this$isValueRanking");
        return dashboardRankingAreaDto.getMyRankingValue() != null;
    }

    /**
     * The two checks are independent, so an entry with both fields set answers true to each.
     */
    public static final boolean isPercentageRanking(DashboardRankingAreaDto dashboardRankingAreaDto) {
        Intrinsics.checkParameterIsNotNull(dashboardRankingAreaDto, "$this$isPercentageRanking");
        return dashboardRankingAreaDto.getMyRankingPercentage() != null;
    }
}
