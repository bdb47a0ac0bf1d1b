package pt.alvoria.somossantander.data.networking.responses.ranking;

import i.x.d.k_2;

public final class DashboardRankingDtoKt {
    /**
     * This is the same presence test as the area variant, but it reads value and percentage
     * instead of the myRanking fields.
     */
    public static final boolean isValueRanking(DashboardRankingDto dashboardRankingDto) {
        k_2.b(dashboardRankingDto, "$this$isValueRanking");
        return dashboardRankingDto.getValue() != null;
    }

    public static final boolean isPercentageRanking(DashboardRankingDto dashboardRankingDto) {
        k_2.b(dashboardRankingDto, "$this$isPercentageRanking");
        return dashboardRankingDto.getPercentage() != null;
    }
}
