/*
 * A two-argument predicate that reports whether two Kpi values are the same item by deferring to
 * KpiKt.sameKpi. DashboardFragment passes it to autoNotify to match old and new grid entries.
 */
package pt.alvoria.somossantander.ui.home.dashboard;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pt.alvoria.somossantander.data.business.models.dashboard.Kpi;
import pt.alvoria.somossantander.data.business.models.dashboard.KpiKt;

final class SameKpiComparator extends Lambda<Boolean> implements Function2<Kpi, Kpi, Boolean> {
    public static final SameKpiComparator INSTANCE = new SameKpiComparator();

    public final boolean isSameKpi(Kpi a, Kpi b) {
        Intrinsics.checkParameterIsNotNull(a, "a");
        Intrinsics.checkParameterIsNotNull(b, "b");
        // Both arguments must be non-null; if either is null, the checks above throw before
        // sameKpi runs.
        return KpiKt.sameKpi(a, b);
    }

    @Override
    public Boolean invoke(Kpi a, Kpi b) {
        return this.isSameKpi(a, b);
    }

    SameKpiComparator() {
        super(2);
    }
}
