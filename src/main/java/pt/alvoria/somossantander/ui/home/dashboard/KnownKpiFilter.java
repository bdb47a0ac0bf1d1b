/*
 * A stream mapping step that copies a KPI list and keeps only the entries that are not
 * Kpi.Unknown, in their original order.
 */
package pt.alvoria.somossantander.ui.home.dashboard;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pt.alvoria.somossantander.data.business.models.dashboard.Kpi;

final class KnownKpiFilter implements Function<List<? extends Kpi>, List<Kpi>> {
    /**
     * Holds no state, so one shared instance can serve every subscription.
     */
    public static final KnownKpiFilter INSTANCE = new KnownKpiFilter();

    @Override
    public final List<Kpi> apply(List<? extends Kpi> kpiList) {
        Intrinsics.checkParameterIsNotNull(kpiList, "kpiList");
        // A new list is returned on each call and the input is left unchanged; an empty input, or
        // one made only of Unknown entries, gives an empty list.
        List<Kpi> knownKpis = new ArrayList<>();
        Iterator<? extends Kpi> iterator = kpiList.iterator();

        while (iterator.hasNext()) {
            Kpi kpi = iterator.next();
            if (!(kpi instanceof Kpi.Unknown)) {
                knownKpis.add(kpi);
            }
        }

        return knownKpis;
    }
}
