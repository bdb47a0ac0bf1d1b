/*
 * Carries one contact's detail record parsed from JSON, with each property bound to the
 * capitalised key in its SerializedName annotation.
 */
package pt.alvoria.somossantander.data.networking.responses.contacts.details

import com.google.gson.annotations.SerializedName

/**
 * All ten properties are nullable Strings, so any of them may be null and callers must check each
 * one.
 */
data class ContactDetailDto(
    @SerializedName("Email") val email: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("MobilePhone") val mobilePhone: String?,
    @SerializedName("PhoneNumber") val phoneNumber: String?,
    @SerializedName("ExtensionNumber") val extensionNumber: String?,
    @SerializedName("Username") val username: String?,
    @SerializedName("FullName") val fullName: String?,
    @SerializedName("OrganicUnit") val organicUnit: String?,
    @SerializedName("Direction") val direction: String?,
    @SerializedName("ProfilePicture") val profilePicture: String?
)
