/*
 * Carries the dashboard response from JSON: the IsSuperDiretor flag and a list of DashboardAreaDto
 * commercial areas.
 */
package pt.alvoria.somossantander.data.networking.responses.dashboard

import com.google.gson.annotations.SerializedName

data class DashboardInfoDto(
    @SerializedName("IsSuperDiretor") val isSuperDiretor: Boolean,
    @SerializedName("CommercialAreas") val commercialAreas: List<DashboardAreaDto>
)
