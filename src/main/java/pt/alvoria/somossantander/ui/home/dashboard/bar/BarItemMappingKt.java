/*
 * Converts a dashboard bar KPI into a BarSubItemViewModel. It passes the label first, replacing a
 * null label with an empty string, then copies the current and maximum values.
 */
package pt.alvoria.somossantander.ui.home.dashboard.bar;

import pt.alvoria.somossantander.data.business.models.dashboard.KpiBarItem;

public final class BarItemMappingKt {
    public static final BarSubItemViewModel toDashboardBarSubItemViewModel(KpiBarItem item) {
        String label = item.getLabel();
        return new BarSubItemViewModel(
                label == null ? "" : label,
                item.getCurrentValue(),
                item.getMaxValue());
    }
}
