/*
 * Classifies a ranking entry by its fields: a non-null value marks a value ranking, a non-null
 * percentage a percentage ranking.
 */
package pt.alvoria.somossantander.data.networking.responses.ranking;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardRankingDtoKt {
    public static final boolean isValueRanking(DashboardRankingDto dashboardRankingDto) {
        Intrinsics.checkParameterIsNotNull(dashboardRankingDto, "$this$isValueRanking");
        return dashboardRankingDto.getValue() != null;
    }

    /**
     * Independent of isValueRanking, so both, one or neither may be true.
     */
    public static final boolean isPercentageRanking(DashboardRankingDto dashboardRankingDto) {
        Intrinsics.checkParameterIsNotNull(dashboardRankingDto, "$this$isPercentageRanking");
        return dashboardRankingDto.getPercentage() != null;
    }
}
