/*
 * One bar KPI entry: a current value against a maximum, plus a colour.
 */
package pt.alvoria.somossantander.data.business.models.dashboard

data class KpiBarItem(
    val id: Int,
    val currentValue: Double,
    val maxValue: Double,
    val label: String?,
    val color: Int
)
