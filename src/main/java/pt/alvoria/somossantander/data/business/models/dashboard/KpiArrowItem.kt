/*
 * One arrow KPI entry with a direction, an optional tint, and a current value.
 */
package pt.alvoria.somossantander.data.business.models.dashboard

data class KpiArrowItem(
    val id: Int,
    val arrowDirection: ArrowDirection,
    val arrowTint: Int?,
    val currentValue: Double,
    val lastValue: Double?,
    val label: String?
)
