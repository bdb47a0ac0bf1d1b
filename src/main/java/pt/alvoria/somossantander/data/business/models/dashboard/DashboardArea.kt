package pt.alvoria.somossantander.data.business.models.dashboard

import k.c.a.f_2

/**
 * kpis may mix Bar, Pie, Arrow and Unknown entries in one area.
 */
data class DashboardArea(
    val id: Int,
    val areaName: String,
    val directorName: String,
    val message: String,
    val startDate: f_2,
    val endDate: f_2,
    val kpis: List<Kpi>
)
