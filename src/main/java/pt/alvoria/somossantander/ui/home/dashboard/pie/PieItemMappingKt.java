/*
 * Converts a dashboard pie KPI into a PieSubItemViewModel and passes the label unchanged, because
 * the view model's constructor handles null.
 */
package pt.alvoria.somossantander.ui.home.dashboard.pie;

import pt.alvoria.somossantander.data.business.models.dashboard.KpiPieItem;

public final class PieItemMappingKt {
    public static final PieSubItemViewModel toDashboardPieSubItemViewModel(KpiPieItem item) {
        return new PieSubItemViewModel(item.getValue(), item.getLabel());
    }
}
