/*
 * Holds one contact's id, name, optional phone, email, address and photo URL, plus a meeting
 * availability flag.
 */
package pt.alvoria.somossantander.data.business.models.contacts

data class Contact(
    val id: Int,
    val name: String,
    val phone: String?,
    val email: String?,
    val address: String?,
    val availableForMeetings: Boolean,
    val photoUrl: String?
)
