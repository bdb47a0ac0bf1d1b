/*
 * Tells whether a dashboard KPI entry groups nested items: it counts as a group only when its item
 * collection is neither null nor empty.
 */
package pt.alvoria.somossantander.data.networking.responses.dashboard;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class DashboardAreaKpiDtoKt {
    public static final boolean isGroup(DashboardAreaKpiDto dashboardAreaKpiDto) {
        Intrinsics.checkParameterIsNotNull(dashboardAreaKpiDto, "$this$isGroup");
        Collection items = dashboardAreaKpiDto.getItems();
        return !(items == null || items.isEmpty());
    }
}
