/*
 * This is the top-level contacts response: Gson fills a list of groups and a separate list of
 * contacts, and either list may be null.
 */
package pt.alvoria.somossantander.data.networking.responses.contacts

import com.google.gson.annotations.SerializedName

data class ContactsDto(
    @SerializedName("Groups")
    val groups: List<ContactsGroupDto>?,
    @SerializedName("Contacts")
    val contacts: List<ContactDto>?,
)
