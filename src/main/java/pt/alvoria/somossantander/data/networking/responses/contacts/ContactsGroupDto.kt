/*
 * Gson maps a named contact group that holds its own nested ContactDto list; if IsManagerGroup is
 * absent, it is left null rather than false.
 */
package pt.alvoria.somossantander.data.networking.responses.contacts

import com.google.gson.annotations.SerializedName

data class ContactsGroupDto(
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("IsManagerGroup")
    val isManagerGroup: Boolean?,
    @SerializedName("Contacts")
    val contacts: List<ContactDto>?,
)
