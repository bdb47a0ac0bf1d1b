/*
 * Holds a commercial item's title, optional image URL and attached files.
 */
package pt.alvoria.somossantander.data.business.models.comercialitem

data class CommercialDetailItem(
    val imageUrl: String?,
    val files: List<CommercialDetailItemFile>,
    val title: String
)
