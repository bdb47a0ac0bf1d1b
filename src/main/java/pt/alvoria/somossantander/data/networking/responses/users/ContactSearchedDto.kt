/*
 * Holds one contact from a search response, as Gson maps it from the capitalised JSON keys; any
 * missing key leaves its field null.
 */
package pt.alvoria.somossantander.data.networking.responses.users

import com.google.gson.annotations.SerializedName

data class ContactSearchedDto(
    @SerializedName("Username") val username: String?,
    @SerializedName("FullName") val fullName: String?,
    @SerializedName("OrganicUnit") val organicUnit: String?,
    @SerializedName("Direction") val direction: String?,
    @SerializedName("ProfilePicture") val profilePicture: String?
)
