/*
 * Groups contacts under an optional name, with a flag marking manager groups.
 */
package pt.alvoria.somossantander.data.business.models.contacts

data class ContactsGroup(
    val name: String?,
    val contacts: List<Contact>,
    val isManagerGroup: Boolean
)
