/*
 * Converts a dashboard area KPI DTO into a Kpi chart model, choosing bar, pie, arrow or Unknown
 * from the DTO's numeric chart type. A grouped DTO hands its item list to one of the three item
 * mappers received through the constructor. A single DTO is turned into a one-item list built
 * inline from its own fields. The only state is the three delegate mappers. DashboardAreaMapper
 * calls mapList here for each area's KPI list.
 */
package pt.alvoria.somossantander.mapper.dashboard;

import android.graphics.Color;
import android.text.TextUtils;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.List;

import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.dashboard.ArrowDirection;
import pt.alvoria.somossantander.data.business.models.dashboard.Kpi;
import pt.alvoria.somossantander.data.business.models.dashboard.KpiArrowItem;
import pt.alvoria.somossantander.data.business.models.dashboard.KpiBarItem;
import pt.alvoria.somossantander.data.business.models.dashboard.KpiPieItem;
import pt.alvoria.somossantander.data.networking.responses.dashboard.DashboardAreaKpiDto;
import pt.alvoria.somossantander.data.networking.responses.dashboard.DashboardAreaKpiDtoKt;
import pt.alvoria.somossantander.mapper.Mapper;

@Singleton
public final class DashboardAreaKpiMapper implements Mapper<DashboardAreaKpiDto, Kpi> {

    /**
     * Used only for grouped KPIs: the arrow mapper serves chart type 3, the bar mapper type 1 and
     * the pie mapper type 2.
     */
    private final KpiArrowItemMapper arrowItemMapper;
    private final KpiBarItemMapper barItemMapper;
    private final KpiPieItemMapper pieItemMapper;

    public DashboardAreaKpiMapper(final KpiArrowItemMapper dashboardAreaKpiArrowItemDtoDomainMapper,
                                  final KpiBarItemMapper dashboardAreaKpiBarItemDtoDomainMapper,
                                  final KpiPieItemMapper dashboardAreaKpiPieItemDtoDomainMapper) {
        this.arrowItemMapper = dashboardAreaKpiArrowItemDtoDomainMapper;
        this.barItemMapper = dashboardAreaKpiBarItemDtoDomainMapper;
        this.pieItemMapper = dashboardAreaKpiPieItemDtoDomainMapper;
    }

    /**
     * Typed wrapper over Mapper.DefaultImpls.mapList with this mapper, so callers get a List<Kpi>
     * without casting.
     */
    public List<Kpi> mapList(final List<DashboardAreaKpiDto> values) {
        return Mapper.DefaultImpls.mapList(this, values);
    }

    // A grouped KPI maps all of its items under the group name; a single KPI becomes a one-item list.
    @Override
    public Kpi map(final DashboardAreaKpiDto value) {
        // Codes 1, 2 and 3 select bar, pie and arrow. Any other code, for example 0 or 4, returns
        // the shared Kpi.Unknown instance without reading any other field.
        int chartType = value.getChartType();
        Pair pair;
        switch (chartType) {
            case 1:
                // For a group, the chart is titled with the group name and each DTO item becomes
                // one bar; otherwise the KPI name titles a chart of exactly one bar.
                if (DashboardAreaKpiDtoKt.isGroup(value)) {
                    pair = TuplesKt.to(value.getGroupName(), this.barItemMapper.mapList(value.getItems()));
                } else {
                    // The single item's own label is left empty and the KPI name is carried by the
                    // Kpi instead. Unlike the arrow branch, a missing color is grey here.
                    pair = TuplesKt.to(value.getKpiName(), kotlin.collections.CollectionsKt.listOf(new KpiBarItem(value.getId(), value.getCurrentValue(), value.getMaxValue(), "", TextUtils.isEmpty(value.getColor()) ? Color.GRAY : Color.parseColor(value.getColor()))));
                }

                String barName = (String)pair.getFirst();
                List barItems = (List)pair.getSecond();
                // The group name or KPI name can be null, so it is replaced with an empty string
                // before it reaches Kpi.Bar.
                if (barName == null) {
                    barName = "";
                }

                return new Kpi.Bar(barName, barItems);
            case 2:
                if (DashboardAreaKpiDtoKt.isGroup(value)) {
                    pair = TuplesKt.to(value.getGroupName(), this.pieItemMapper.mapList(value.getItems()));
                } else {
                    // The single pie item takes its percentage and current value from the KPI
                    // itself, has an empty label, and is grey when the color text is null or
                    // empty.
                    pair = TuplesKt.to(value.getKpiName(), kotlin.collections.CollectionsKt.listOf(new KpiPieItem(value.getId(), value.getPercentage(), value.getCurrentValue(), "", TextUtils.isEmpty(value.getColor()) ? Color.GRAY : Color.parseColor(value.getColor()))));
                }

                String pieName = (String)pair.getFirst();
                List pieItems = (List)pair.getSecond();
                // Same null-name fallback as the bar branch.
                if (pieName == null) {
                    pieName = "";
                }

                return new Kpi.Pie(pieName, pieItems);
            case 3:
                if (DashboardAreaKpiDtoKt.isGroup(value)) {
                    pair = TuplesKt.to(value.getGroupName(), this.arrowItemMapper.mapList(value.getItems()));
                } else {
                    String kpiName = value.getKpiName();
                    int id = value.getId();
                    Integer arrowDirection = value.getArrowDirection();
                    ArrowDirection direction;
                    // Uses the same code table as KpiArrowItemMapper.mapArrowDirection. For
                    // example, code 2 gives DOWN, while a null code or code 7 gives NO_CHANGES.
                    // The null checks come first so the Integer is never unboxed when it is null.
                    if (arrowDirection != null && arrowDirection == 0) {
                        direction = ArrowDirection.NO_CHANGES;
                    } else if (arrowDirection != null && arrowDirection == 1) {
                        direction = ArrowDirection.UP;
                    } else if (arrowDirection != null && arrowDirection == 2) {
                        direction = ArrowDirection.DOWN;
                    } else if (arrowDirection != null && arrowDirection == 3) {
                        direction = ArrowDirection.NOT_AVAILABLE;
                    } else {
                        direction = ArrowDirection.NO_CHANGES;
                    }

                    // Only null is checked for the color, and a null color leaves the item color
                    // null instead of grey. Both the current and the last value are kept, and the
                    // label is empty.
                    pair = TuplesKt.to(kpiName, kotlin.collections.CollectionsKt.listOf(new KpiArrowItem(id, direction, value.getColor() != null ? Color.parseColor(value.getColor()) : null, value.getCurrentValue(), value.getLastValue(), "")));
                }

                String arrowName = (String)pair.getFirst();
                List arrowItems = (List)pair.getSecond();
                // Same null-name fallback as the other branches.
                if (arrowName == null) {
                    arrowName = "";
                }

                return new Kpi.Arrow(arrowName, arrowItems);
            default:
                return Kpi.Unknown.INSTANCE;
        }
    }
}
