/*
 * Converts a single ranking item into the DashboardRankingItem kind it matches: percentage first,
 * then value, and Unknown otherwise. Unlike the kind-specific mappers, it never throws because of
 * a mismatched kind. DashboardRankingAreaMapper uses it for areas of unknown kind.
 */
package pt.alvoria.somossantander.mappers.dashboardranking;

import android.graphics.Color;

import java.util.List;

import pt.alvoria.somossantander.mapper.Mapper;
import pt.alvoria.somossantander.data.business.models.ranking.DashboardRankingItem;
import pt.alvoria.somossantander.data.networking.responses.ranking.DashboardRankingDto;
import pt.alvoria.somossantander.data.networking.responses.ranking.DashboardRankingDtoKt;
import timber.log.Timber;

public final class DashboardRankingItemMapper implements Mapper<DashboardRankingDto, DashboardRankingItem> {

    @Override
    public DashboardRankingItem map(DashboardRankingDto value) {
        DashboardRankingItem dashboardRankingItem;

        boolean isPercentageRanking = DashboardRankingDtoKt.isPercentageRanking(value);
        // Black is the item default colour, which differs from the grey used for areas.
        int i = Color.BLACK;
        // Percentage is tested first, so a dto that matches both predicates becomes a Percentage
        // item. Its percentage field is unboxed and must then be non-null.
        if (isPercentageRanking) {
            String name = value.getName();
            Double percentage = value.getPercentage();
            dashboardRankingItem = new DashboardRankingItem.Percentage(name, percentage.doubleValue(), value.isMe(), value.getColor() != null ? Color.parseColor(value.getColor()) : Color.BLACK);
        } else if (DashboardRankingDtoKt.isValueRanking(value)) {
            String name2 = value.getName();
            Double value2 = value.getValue();
            dashboardRankingItem = new DashboardRankingItem.Value(name2, value2.doubleValue(), value.isMe(), value.getColor() != null ? Color.parseColor(value.getColor()) : Color.BLACK);
        } else {
            // Logs the unexpected kind through Timber but still returns an Unknown item. That item
            // carries the name, the isMe flag and the colour, but no numeric figure.
            Timber.wtf("dto is not percentage or value");
            String name3 = value.getName();
            if (value.getColor() != null) {
                i = Color.parseColor(value.getColor());
            }
            dashboardRankingItem = new DashboardRankingItem.Unknown(name3, value.isMe(), i);
        }
        return dashboardRankingItem;
    }

    /**
     * Delegates to the Mapper interface's default mapAll, passing this mapper.
     */
    public List<DashboardRankingItem> mapAll(List<DashboardRankingDto> values) {
        return Mapper.DefaultImpls.mapAll(this, values);
    }
}
