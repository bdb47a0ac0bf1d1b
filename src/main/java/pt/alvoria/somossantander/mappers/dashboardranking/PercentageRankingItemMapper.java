/*
 * Maps a ranking item to a Percentage item and throws RuntimeException for any other kind, so
 * callers must filter first. DashboardRankingAreaMapper passes it only items that satisfy
 * isPercentageRanking.
 */
package pt.alvoria.somossantander.mappers.dashboardranking;

import android.graphics.Color;

import java.util.List;

import pt.alvoria.somossantander.mapper.Mapper;
import pt.alvoria.somossantander.data.business.models.ranking.DashboardRankingItem;
import pt.alvoria.somossantander.data.networking.responses.ranking.DashboardRankingDto;
import pt.alvoria.somossantander.data.networking.responses.ranking.DashboardRankingDtoKt;
import timber.log.Timber;

public final class PercentageRankingItemMapper implements Mapper<DashboardRankingDto, DashboardRankingItem.Percentage> {

    @Override
    public DashboardRankingItem.Percentage map(DashboardRankingDto value) {
        if (DashboardRankingDtoKt.isPercentageRanking(value)) {
            String name = value.getName();
            Double percentage = value.getPercentage();
            // The unboxed percentage must be non-null, and a missing colour defaults to black.
            return new DashboardRankingItem.Percentage(name, percentage.doubleValue(), value.isMe(), value.getColor() != null ? Color.parseColor(value.getColor()) : Color.BLACK);
        } else if (DashboardRankingDtoKt.isValueRanking(value)) {
            throw new RuntimeException("item is not percentage");
        } else {
            Timber.wtf("dto is not percentage or value");
            throw new RuntimeException("item is not percentage");
        }
    }

    public List<DashboardRankingItem.Percentage> mapAll(List<DashboardRankingDto> values) {
        return Mapper.DefaultImpls.mapAll(this, values);
    }
}
