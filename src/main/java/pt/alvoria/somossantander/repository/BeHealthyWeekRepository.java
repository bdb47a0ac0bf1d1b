/*
 * Reads the weekly health content: paged week items, one week's detail by id and the event splash.
 * Every call forwards to WeekRemoteSource and returns its Single as is.
 */
package pt.alvoria.somossantander.repository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekDetail;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekItem;
import pt.alvoria.somossantander.data.business.models.EventSplash;
import pt.alvoria.somossantander.remote.WeekRemoteSource;

public class BeHealthyWeekRepository {
    private final WeekRemoteSource dataSource;

    @Inject
    public BeHealthyWeekRepository(WeekRemoteSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The page number goes to the source unchanged.
     */
    public Single<List<BeHealthyWeekItem>> getWeekItems(int page) {
        return dataSource.getItems(page);
    }

    public Single<BeHealthyWeekDetail> getWeekDetail(long id) {
        return dataSource.getWeekDetail(id);
    }

    public Single<EventSplash> getEventSplash() {
        return dataSource.getSplash();
    }
}
