/*
 * Converts a dashboard arrow KPI into an ArrowSubItemViewModel, copying its current and last
 * values and turning a null label into an empty string.
 */
package pt.alvoria.somossantander.ui.home.dashboard.arrow;

import pt.alvoria.somossantander.data.business.models.dashboard.KpiArrowItem;

public final class ArrowItemMappingKt {
    public static final ArrowSubItemViewModel toDashboardArrowSubItemViewModel(KpiArrowItem item) {
        String label = item.getLabel();
        return new ArrowSubItemViewModel(
                item.getCurrentValue(),
                item.getLastValue(),
                label == null ? "" : label);
    }
}
