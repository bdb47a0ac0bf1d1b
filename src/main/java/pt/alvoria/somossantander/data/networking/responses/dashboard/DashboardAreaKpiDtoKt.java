package pt.alvoria.somossantander.data.networking.responses.dashboard;

import i.x.d.k_2;

import java.util.Collection;

public final class DashboardAreaKpiDtoKt {
    /**
     * A null item list and an empty one both mean the area is not a group.
     */
    public static final boolean isGroup(DashboardAreaKpiDto dashboardAreaKpiDto) {
        k_2.b(dashboardAreaKpiDto, "$this$isGroup");
        Collection items = dashboardAreaKpiDto.getItems();
        return !(items == null || items.isEmpty());
    }
}
