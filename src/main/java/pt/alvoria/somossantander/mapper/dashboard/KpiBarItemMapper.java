/*
 * Converts one item of a grouped bar KPI into a KpiBarItem. The item keeps its current and maximum
 * values, uses its own KPI name as the label and gets a color int. DashboardAreaKpiMapper calls
 * mapList for chart type 1 groups.
 */
package pt.alvoria.somossantander.mapper.dashboard;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.List;

import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.dashboard.KpiBarItem;
import pt.alvoria.somossantander.data.networking.responses.dashboard.DashboardAreaKpiItemDto;
import pt.alvoria.somossantander.mapper.Mapper;

@Singleton
public final class KpiBarItemMapper implements Mapper<DashboardAreaKpiItemDto, KpiBarItem> {
    public List<KpiBarItem> mapList(final List<DashboardAreaKpiItemDto> values) {
        return Mapper.DefaultImpls.mapList(this, values);
    }

    @Override
    public KpiBarItem map(final DashboardAreaKpiItemDto value) {
        // TextUtils.isEmpty is true for both null and empty text, and those fall back to
        // Color.GRAY. Any other text goes to Color.parseColor, so "#FF0000" gives opaque red.
        return new KpiBarItem(
                value.getId(),
                value.getCurrentValue(),
                value.getMaxValue(),
                value.getKpiName(),
                TextUtils.isEmpty(value.getColor()) ? Color.GRAY : Color.parseColor(value.getColor())
        );
    }
}
