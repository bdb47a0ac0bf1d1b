/*
 * Maps a ranking item to a Value item and throws RuntimeException for any other kind.
 * DashboardRankingAreaMapper feeds it only items that pass isValueRanking.
 */
package pt.alvoria.somossantander.mappers.dashboardranking;

import android.graphics.Color;

import java.util.List;

import pt.alvoria.somossantander.mapper.Mapper;
import pt.alvoria.somossantander.data.business.models.ranking.DashboardRankingItem;
import pt.alvoria.somossantander.data.networking.responses.ranking.DashboardRankingDto;
import pt.alvoria.somossantander.data.networking.responses.ranking.DashboardRankingDtoKt;
import timber.log.Timber;

public final class ValueRankingItemMapper implements Mapper<DashboardRankingDto, DashboardRankingItem.Value> {

    @Override
    public DashboardRankingItem.Value map(DashboardRankingDto value) {
        // Percentage is tested before value, so a dto that satisfies both predicates is rejected
        // here.
        if (DashboardRankingDtoKt.isPercentageRanking(value)) {
            throw new RuntimeException("item is not value");
        } else if (DashboardRankingDtoKt.isValueRanking(value)) {
            String name = value.getName();
            Double value2 = value.getValue();
            // The value field is unboxed and so must be non-null. A missing colour defaults to
            // black.
            return new DashboardRankingItem.Value(name, value2.doubleValue(), value.isMe(), value.getColor() != null ? Color.parseColor(value.getColor()) : Color.BLACK);
        } else {
            // Only a dto of neither kind is logged before the throw.
            Timber.wtf("dto is not percentage or value");
            throw new RuntimeException("item is not value");
        }
    }

    public List<DashboardRankingItem.Value> mapAll(List<DashboardRankingDto> values) {
        return Mapper.DefaultImpls.mapAll(this, values);
    }
}
