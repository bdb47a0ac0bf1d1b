/*
 * Converts one item of a grouped arrow KPI into a KpiArrowItem. It turns the numeric arrow code
 * into an ArrowDirection and the color text into a color int, and keeps the item's own KPI name as
 * its label. DashboardAreaKpiMapper calls mapList for chart type 3 groups.
 */
package pt.alvoria.somossantander.mapper.dashboard;

import android.graphics.Color;

import java.util.List;

import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.dashboard.ArrowDirection;
import pt.alvoria.somossantander.data.business.models.dashboard.KpiArrowItem;
import pt.alvoria.somossantander.data.networking.responses.dashboard.DashboardAreaKpiItemDto;
import pt.alvoria.somossantander.mapper.Mapper;

@Singleton
public final class KpiArrowItemMapper implements Mapper<DashboardAreaKpiItemDto, KpiArrowItem> {
    public List<KpiArrowItem> mapList(final List<DashboardAreaKpiItemDto> values) {
        return Mapper.DefaultImpls.mapList(this, values);
    }

    @Override
    public KpiArrowItem map(final DashboardAreaKpiItemDto value) {
        // A null color stays null rather than falling back to grey. Other text goes to
        // Color.parseColor, so "#00FF00" gives opaque green.
        return new KpiArrowItem(
                value.getId(),
                this.mapArrowDirection(value.getArrowDirection()),
                value.getColor() != null ? Color.parseColor(value.getColor()) : null,
                value.getCurrentValue(),
                value.getLastValue(),
                value.getKpiName()
        );
    }

    // Missing or unrecognised codes are treated as "no changes".
    private ArrowDirection mapArrowDirection(final Integer arrowDirection) {
        // The null check has to come before the switch, because switching on a null Integer
        // unboxes it and throws.
        if (arrowDirection == null) {
            return ArrowDirection.NO_CHANGES;
        }
        // The same table appears inline in DashboardAreaKpiMapper for single arrow KPIs. Changing
        // one without the other would make grouped and single arrows disagree.
        switch (arrowDirection) {
            case 0:
                return ArrowDirection.NO_CHANGES;
            case 1:
                return ArrowDirection.UP;
            case 2:
                return ArrowDirection.DOWN;
            case 3:
                return ArrowDirection.NOT_AVAILABLE;
            default:
                return ArrowDirection.NO_CHANGES;
        }
    }
}
