/*
 * Holds an organic unit's detail record from JSON, and its members reuse the ContactSearchedDto
 * shape from the users responses.
 */
package pt.alvoria.somossantander.data.networking.responses.contacts.organicunit

import com.google.gson.annotations.SerializedName

import pt.alvoria.somossantander.data.networking.responses.users.ContactSearchedDto

/**
 * Members is nullable, so callers must treat null separately from an empty list.
 */
data class OrganicUnitDetailDto(
    @SerializedName("Name") val name: String?,
    @SerializedName("Address") val address: String?,
    @SerializedName("AddressLine1") val addressLine1: String?,
    @SerializedName("AddressLine2") val addressLine2: String?,
    @SerializedName("Members") val members: List<ContactSearchedDto>?
)
