/*
 * Plain immutable record of an id, percentage, value, optional label and Int color.
 */
package pt.alvoria.somossantander.data.business.models.dashboard

data class KpiPieItem (
    val id: Int,
    val percentage: Double,
    val value: Double,
    val label: String?,
    val color: Int
)
