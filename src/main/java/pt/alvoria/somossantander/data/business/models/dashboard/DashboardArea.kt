/*
 * One dashboard area: its director, message, LocalDate start and end dates, and KPIs.
 */
package pt.alvoria.somossantander.data.business.models.dashboard

import org.threeten.bp.LocalDate

data class DashboardArea(
    val id: Int,
    val areaName: String,
    val directorName: String,
    val message: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val kpis: List<Kpi>
)
