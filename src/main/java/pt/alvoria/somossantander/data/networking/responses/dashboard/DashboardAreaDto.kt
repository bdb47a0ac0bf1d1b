/*
 * Holds one commercial area's dashboard record from JSON, including its date range and KPI list.
 */
package pt.alvoria.somossantander.data.networking.responses.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Start and end dates stay as unparsed Strings in whatever format the JSON supplies.
 */
data class DashboardAreaDto(
    @SerializedName("CommercialAreaId") val commercialAreaId: Int,
    @SerializedName("CommercialAreaName") val commercialAreaName: String?,
    @SerializedName("DirectorName") val directorName: String?,
    @SerializedName("MessageField") val messageField: String?,
    @SerializedName("StartDate") val startDate: String,
    @SerializedName("EndDate") val endDate: String,
    @SerializedName("Kpis") val kpis: List<DashboardAreaKpiDto>
)
