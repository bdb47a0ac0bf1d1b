/*
 * Holds a fuller contact profile in which username is the only required field; every other
 * attribute may be null.
 */
package pt.alvoria.somossantander.data.business.models.contacts

data class ContactDetail(
    val email: String?,
    val name: String?,
    val mobilePhone: String?,
    val phoneNumber: String?,
    val extensionNumber: String?,
    val username: String,
    val fullName: String?,
    val organicUnit: String?,
    val direction: String?,
    val profilePicture: String?
)
