/*
 * A KPI is one of three chart kinds, bar, pie or arrow, each with its own item type.
 */
package pt.alvoria.somossantander.data.business.models.dashboard

sealed class Kpi(open val name: String) {
    data class Bar(override val name: String, val items: List<KpiBarItem>) : Kpi(name)
    data class Pie(override val name: String, val items: List<KpiPieItem>) : Kpi(name)
    data class Arrow(override val name: String, val items: List<KpiArrowItem>) : Kpi(name)
    /**
     * This case has no items, and its name is always the literal "Unknown".
     */
    object Unknown : Kpi("Unknown")
}
