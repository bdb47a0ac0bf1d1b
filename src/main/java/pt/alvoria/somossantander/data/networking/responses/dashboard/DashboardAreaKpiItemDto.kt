/*
 * Holds one KPI entry of a dashboard area as Gson maps it from JSON, each field bound to the key
 * named in its SerializedName annotation.
 */
package pt.alvoria.somossantander.data.networking.responses.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Every field except id is nullable, so callers must handle null before using them.
 */
data class DashboardAreaKpiItemDto(
    @SerializedName("KpiName") val kpiName: String?,
    @SerializedName("CurrentValue") val currentValue: Double?,
    @SerializedName("LastValue") val lastValue: Double?,
    @SerializedName("MaxValue") val maxValue: Double?,
    @SerializedName("Percentage") val percentage: Double?,
    @SerializedName("ArrowDirection") val arrowDirection: Int?,
    @SerializedName("Color") val color: String?,
    @SerializedName("KpiId") val id: Int
)
