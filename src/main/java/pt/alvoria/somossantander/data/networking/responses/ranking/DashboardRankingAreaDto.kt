/*
 * Carries one KPI's ranking for the span given by StartDate and EndDate, together with the
 * My-prefixed value, percentage and color and the list of ranking rows.
 */
package pt.alvoria.somossantander.data.networking.responses.ranking

import com.google.gson.annotations.SerializedName

/**
 * Only the My-prefixed fields are nullable in the Kotlin types.
 */
data class DashboardRankingAreaDto(
    @SerializedName("KpiName") val kpiName: String,
    @SerializedName("StartDate") val startDate: String,
    @SerializedName("EndDate") val endDate: String,
    @SerializedName("MyRankingPercentage") val myRankingPercentage: Double?,
    @SerializedName("MyRankingValue") val myRankingValue: Double?,
    @SerializedName("MyColor") val myColor: String?,
    @SerializedName("dashboardRankings") val dashboardRankings: List<DashboardRankingDto>
)
