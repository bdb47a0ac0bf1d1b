/*
 * Lists the dashboard areas alongside the isSuperDirector flag.
 */
package pt.alvoria.somossantander.data.business.models.dashboard

data class DashboardInfo(
    val isSuperDirector: Boolean,
    val dashboardAreasList: List<DashboardArea>
)
