/*
 * Gson maps one contact from JSON with capitalised keys; every field is nullable, and the photo
 * reuses ThumbnailDto from the commercial responses package, so both features share one image
 * shape.
 */
package pt.alvoria.somossantander.data.networking.responses.contacts

import com.google.gson.annotations.SerializedName

import pt.alvoria.somossantander.data.networking.responses.commercial.ThumbnailDto

data class ContactDto(
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Phone")
    val phone: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("Address")
    val address: String?,
    @SerializedName("AvailableForMeetings")
    val availableForMeetings: Boolean?,
    @SerializedName("Photo")
    val photo: ThumbnailDto?,
)
