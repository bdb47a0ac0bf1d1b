/*
 * Holds one row of a ranking list: a name, an IsMe flag, and a value, percentage and color that
 * may each be null.
 */
package pt.alvoria.somossantander.data.networking.responses.ranking

import com.google.gson.annotations.SerializedName

data class DashboardRankingDto(
    @SerializedName("Name") val name: String,
    @SerializedName("Value") val value: Double?,
    @SerializedName("Percentage") val percentage: Double?,
    @SerializedName("IsMe") val isMe: Boolean,
    @SerializedName("Color") val color: String?
)
