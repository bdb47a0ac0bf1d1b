package pt.alvoria.somossantander.data.networking.responses.ranking;

import i.x.d.k_2;

public final class DashboardRankingAreaDtoKt {
    /**
     * The ranking kind is inferred from which field is set. Both checks can be true at once, since
     * neither excludes the other.
     */
    public static final boolean isValueRanking(DashboardRankingAreaDto dashboardRankingAreaDto) {
        k_2.b(dashboardRankingAreaDto, "$this$isValueRanking");
        return dashboardRankingAreaDto.getMyRankingValue() != null;
    }

    public static final boolean isPercentageRanking(DashboardRankingAreaDto dashboardRankingAreaDto) {
        k_2.b(dashboardRankingAreaDto, "$this$isPercentageRanking");
        return dashboardRankingAreaDto.getMyRankingPercentage() != null;
    }
}
