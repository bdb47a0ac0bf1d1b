/*
 * Converts one item of a grouped pie KPI into a KpiPieItem. The item keeps its percentage and
 * current value, uses its own KPI name as the label and gets a color int. DashboardAreaKpiMapper
 * calls mapList for chart type 2 groups.
 */
package pt.alvoria.somossantander.mapper.dashboard;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.List;

import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.dashboard.KpiPieItem;
import pt.alvoria.somossantander.data.networking.responses.dashboard.DashboardAreaKpiItemDto;
import pt.alvoria.somossantander.mapper.Mapper;

@Singleton
public final class KpiPieItemMapper implements Mapper<DashboardAreaKpiItemDto, KpiPieItem> {
    public List<KpiPieItem> mapList(final List<DashboardAreaKpiItemDto> values) {
        return Mapper.DefaultImpls.mapList(this, values);
    }

    @Override
    public KpiPieItem map(final DashboardAreaKpiItemDto value) {
        // Null or empty color text gives Color.GRAY, the same fallback the bar mapper and the
        // single pie branch use. Other text is parsed by Color.parseColor.
        return new KpiPieItem(
                value.getId(),
                value.getPercentage(),
                value.getCurrentValue(),
                value.getKpiName(),
                TextUtils.isEmpty(value.getColor()) ? Color.GRAY : Color.parseColor(value.getColor())
        );
    }
}
