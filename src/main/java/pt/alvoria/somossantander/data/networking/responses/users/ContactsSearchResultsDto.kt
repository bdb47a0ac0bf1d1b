/*
 * Wraps a contact search response: the matched contacts and whether more results exist.
 */
package pt.alvoria.somossantander.data.networking.responses.users

import com.google.gson.annotations.SerializedName

data class ContactsSearchResultsDto(
    @SerializedName("Results") val results: List<ContactSearchedDto>?,
    @SerializedName("HasMoreResults") val hasMoreResults: Boolean?
)
