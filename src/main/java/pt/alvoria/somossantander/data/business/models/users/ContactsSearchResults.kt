/*
 * Groups one batch of contact results with a flag for whether more exist.
 */
package pt.alvoria.somossantander.data.business.models.users

data class ContactsSearchResults (
    val results: List<ContactSearched>,
    val hasMoreResults: Boolean
)
