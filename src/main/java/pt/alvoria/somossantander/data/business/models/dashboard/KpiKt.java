/*
 * Decides whether two Kpi values stand for the same KPI. Both must have the same runtime class and
 * equal names; then Arrow, Bar and Pie KPIs have their item lists compared by id through
 * CollectionExtensionsKt.deepEqualTo.
 */
package pt.alvoria.somossantander.data.business.models.dashboard;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import pt.alvoria.somossantander.ui.binding.CollectionExtensionsKt;

public final class KpiKt {
    public static final boolean sameKpi(Kpi $this$sameKpi, Kpi other) {
        Intrinsics.checkNotNullParameter($this$sameKpi, "$this$sameKpi");
        Intrinsics.checkNotNullParameter(other, "other");
        // Class and name must both match; Intrinsics.areEqual treats two null names as equal.
        if (!Intrinsics.areEqual(Reflection.getOrCreateKotlinClass($this$sameKpi.getClass()), Reflection.getOrCreateKotlinClass(other.getClass())) || !Intrinsics.areEqual((Object) $this$sameKpi.getName(), (Object) other.getName())) {
            return false;
        }
        if ($this$sameKpi instanceof Kpi.Arrow && other instanceof Kpi.Arrow) {
            // Items are paired by id alone, so other item fields may differ and the KPIs still
            // count as the same.
            return CollectionExtensionsKt.deepEqualTo(((Kpi.Arrow) $this$sameKpi).getItems(), ((Kpi.Arrow) other).getItems(), (KpiArrowItem itemA, KpiArrowItem itemB) -> itemA.getId() == itemB.getId());
        }
        if ($this$sameKpi instanceof Kpi.Bar && other instanceof Kpi.Bar) {
            return CollectionExtensionsKt.deepEqualTo(((Kpi.Bar) $this$sameKpi).getItems(), ((Kpi.Bar) other).getItems(), (KpiBarItem itemA, KpiBarItem itemB) -> itemA.getId() == itemB.getId());
        }
        // Any Kpi subtype other than Arrow, Bar or Pie ends here as false, even when class and
        // name match.
        if (!($this$sameKpi instanceof Kpi.Pie) || !(other instanceof Kpi.Pie)) {
            return false;
        }
        return CollectionExtensionsKt.deepEqualTo(((Kpi.Pie) $this$sameKpi).getItems(), ((Kpi.Pie) other).getItems(), (KpiPieItem itemA, KpiPieItem itemB) -> itemA.getId() == itemB.getId());
    }
}
