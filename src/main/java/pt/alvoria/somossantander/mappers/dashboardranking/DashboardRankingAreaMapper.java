/*
 * Converts one dashboard ranking area from its network form into one of three DashboardRankingArea
 * kinds, chosen by the area-level predicates. Value is tested before percentage, and anything else
 * becomes Unknown. Each branch parses the start and end dates, resolves the area colour and maps
 * the area's item list with one item mapper. The value and percentage branches first drop items
 * that fail the matching item predicate, so the kind-specific mappers, which throw on other kinds,
 * receive only pre-filtered items. The Unknown branch passes every item to
 * DashboardRankingItemMapper.
 */
package pt.alvoria.somossantander.mappers.dashboardranking;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

import pt.alvoria.somossantander.mapper.Mapper;
import pt.alvoria.somossantander.data.business.models.ranking.DashboardRankingArea;
import pt.alvoria.somossantander.data.business.models.ranking.DashboardRankingItem;
import pt.alvoria.somossantander.data.networking.responses.ranking.DashboardRankingAreaDto;
import pt.alvoria.somossantander.data.networking.responses.ranking.DashboardRankingAreaDtoKt;
import pt.alvoria.somossantander.data.networking.responses.ranking.DashboardRankingDto;
import pt.alvoria.somossantander.data.networking.responses.ranking.DashboardRankingDtoKt;

public final class DashboardRankingAreaMapper implements Mapper<DashboardRankingAreaDto, DashboardRankingArea> {

    /**
     * There is one item mapper per area kind, and each branch of map uses exactly one of them.
     */
    private final DashboardRankingItemMapper itemMapper;
    private final PercentageRankingItemMapper percentageItemMapper;
    private final ValueRankingItemMapper valueItemMapper;

    public DashboardRankingAreaMapper(DashboardRankingItemMapper dashboardRankingDtoDomainMapper,
                                      PercentageRankingItemMapper dashboardRankingPercentageDtoDomainMapper,
                                      ValueRankingItemMapper dashboardRankingValueDtoDomainMapper) {
        this.itemMapper = dashboardRankingDtoDomainMapper;
        this.percentageItemMapper = dashboardRankingPercentageDtoDomainMapper;
        this.valueItemMapper = dashboardRankingValueDtoDomainMapper;
    }

    @Override
    public DashboardRankingArea map(DashboardRankingAreaDto value) {
        DashboardRankingArea dashboardRankingArea;

        if (DashboardRankingAreaDtoKt.isValueRanking(value)) {
            String kpiName = value.getKpiName();
            // LocalDate.parse expects ISO yyyy-MM-dd text and throws DateTimeParseException
            // otherwise, so a malformed date fails the whole area.
            LocalDate startDate = LocalDate.parse(value.getStartDate());
            LocalDate endDate = LocalDate.parse(value.getEndDate());
            Double myRankingValue = value.getMyRankingValue();
            // A value area must carry myRankingValue, because unboxing a null Double here throws
            // NullPointerException.
            double doubleValue = myRankingValue.doubleValue();
            String myColor = value.getMyColor();
            // Color.parseColor throws IllegalArgumentException on text it cannot read. A missing
            // colour falls back to the fixed area default instead of throwing.
            int parseColor = myColor != null ? Color.parseColor(myColor) : Color.parseColor("#979797");
            ValueRankingItemMapper valueRankingItemMapper = this.valueItemMapper;
            List<DashboardRankingDto> dashboardRankings = value.getDashboardRankings();
            ArrayList arrayList = new ArrayList();
            // Keeps only items that pass isValueRanking. For example, an area with two value items
            // and one percentage item maps just the two value items.
            for (Object next : dashboardRankings) {
                if (DashboardRankingDtoKt.isValueRanking((DashboardRankingDto) next)) {
                    arrayList.add(next);
                }
            }
            dashboardRankingArea = new DashboardRankingArea.ValueArea(kpiName, startDate, endDate, doubleValue, parseColor, valueRankingItemMapper.mapAll(arrayList));
        } else if (DashboardRankingAreaDtoKt.isPercentageRanking(value)) {
            String kpiName2 = value.getKpiName();
            LocalDate startDate2 = LocalDate.parse(value.getStartDate());
            LocalDate endDate2 = LocalDate.parse(value.getEndDate());
            Double myRankingPercentage = value.getMyRankingPercentage();
            // As in the value branch, myRankingPercentage must be non-null here because it is
            // unboxed.
            double doubleValue2 = myRankingPercentage.doubleValue();
            String myColor2 = value.getMyColor();
            PercentageRankingItemMapper percentageRankingItemMapper = this.percentageItemMapper;
            List<DashboardRankingDto> dashboardRankings2 = value.getDashboardRankings();
            ArrayList arrayList2 = new ArrayList();
            for (Object next2 : dashboardRankings2) {
                if (DashboardRankingDtoKt.isPercentageRanking((DashboardRankingDto) next2)) {
                    arrayList2.add(next2);
                }
            }
            dashboardRankingArea = new DashboardRankingArea.PercentageArea(kpiName2, startDate2, endDate2, doubleValue2, myColor2 != null ? Color.parseColor(myColor2) : Color.parseColor("#979797"), percentageRankingItemMapper.mapAll(arrayList2));
        } else {
            String kpiName3 = value.getKpiName();
            LocalDate startDate3 = LocalDate.parse(value.getStartDate());
            LocalDate endDate3 = LocalDate.parse(value.getEndDate());
            String myColor3 = value.getMyColor();
            int parseColor3 = myColor3 != null ? Color.parseColor(myColor3) : Color.parseColor("#979797");
            DashboardRankingItemMapper dashboardRankingItemMapper = this.itemMapper;
            List<DashboardRankingDto> dashboardRankings3 = value.getDashboardRankings();
            // No filtering happens here, because DashboardRankingItemMapper turns each item into
            // whichever item kind it matches. A mixed list keeps all its entries.
            List<DashboardRankingItem> mapAll = dashboardRankingItemMapper.mapAll(dashboardRankings3);
            dashboardRankingArea = new DashboardRankingArea.Unknown(kpiName3, startDate3, endDate3, parseColor3, mapAll);
        }
        return dashboardRankingArea;
    }

}
