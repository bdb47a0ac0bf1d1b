/*
 * Exposes the health section's data: filters, the event splash, paged events, paged tips, tip
 * likes and paged partnership information. Each method forwards to BeHealthyRemoteSource and
 * returns its Single untouched, so errors and threading come from the source.
 */
package pt.alvoria.somossantander.repository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyFilters;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsItem;
import pt.alvoria.somossantander.data.business.models.EventSplash;
import pt.alvoria.somossantander.data.business.models.Information;
import pt.alvoria.somossantander.data.business.models.academy.Event;
import pt.alvoria.somossantander.remote.BeHealthyRemoteSource;

public class BeHealthyRepository {
    private final BeHealthyRemoteSource dataSource;

    @Inject
    public BeHealthyRepository(BeHealthyRemoteSource dataSource) {
        this.dataSource = dataSource;
    }

    public Single<BeHealthyFilters> getBeHealthyFilters() {
        return dataSource.getFilters();
    }

    public Single<EventSplash> getEventSplash() {
        return dataSource.getSplash();
    }

    public Single<List<Event>> getBeHealthyEvents(String typology, String region, String category, int page) {
        return dataSource.getEvents(typology, region, category, page);
    }

    /**
     * categoryId is boxed, so a null reaches the source unchanged.
     */
    public Single<List<BeHealthyTipsItem>> getTipsItems(Long categoryId, int page) {
        return dataSource.getTips(categoryId,page);
    }

    /**
     * Both like calls take a primitive id, so no null can reach the source.
     */
    public Single<Boolean> likeTip(long id) {
        return dataSource.likeTip(id);
    }

    /**
     * Unliking maps to the source's dislikeTip.
     */
    public Single<Boolean> unlikeTip(long id) {
        return dataSource.dislikeTip(id);
    }

    /**
     * Information items come from the source's getPartnerships with the same category and page.
     */
    public Single<List<Information>> getInformation(String category, int page) {
        return dataSource.getPartnerships(category, page);
    }
}
