/*
 * Holds one dashboard KPI from JSON: a chart type code, optional child items, and numeric readings
 * such as current, maximum and last values.
 */
package pt.alvoria.somossantander.data.networking.responses.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Only chartType and the id, which is read from the KpiId key, are non-nullable, and every other
 * field may be null.
 */
data class DashboardAreaKpiDto(
    @SerializedName("GroupName") val groupName: String?,
    @SerializedName("ChartType") val chartType: Int,
    @SerializedName("Items") val items: List<DashboardAreaKpiItemDto>?,
    @SerializedName("KpiName") val kpiName: String?,
    @SerializedName("CurrentValue") val currentValue: Double?,
    @SerializedName("MaxValue") val maxValue: Double?,
    @SerializedName("Color") val color: String?,
    @SerializedName("Percentage") val percentage: Double?,
    @SerializedName("ArrowDirection") val arrowDirection: Int?,
    @SerializedName("LastValue") val lastValue: Double?,
    @SerializedName("KpiId") val id: Int,
)
