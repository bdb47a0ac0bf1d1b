/*
 * Single access point for academy content: filters, the event splash, paged videos, event search,
 * marking videos viewed and rating them. Each method forwards its arguments unchanged to the
 * injected remote source and returns the Single or Completable that source produces, with no
 * caching, mapping or scheduling added here.
 */
package pt.alvoria.somossantander.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.data.business.models.EventSplash;
import pt.alvoria.somossantander.data.business.models.academy.AcademyFilters;
import pt.alvoria.somossantander.data.business.models.academy.AcademyVideo;
import pt.alvoria.somossantander.data.business.models.academy.Event;

public class AcademyRepository {
    /**
     * The remote class shares this class's simple name, so it is written fully qualified to keep
     * the two apart.
     */
    private final pt.alvoria.somossantander.remote.AcademyRepository dataSource;

    @Inject
    public AcademyRepository(pt.alvoria.somossantander.remote.AcademyRepository dataSource) {
        this.dataSource = dataSource;
    }

    public Single<AcademyFilters> getAcademyFilters() {
        return dataSource.fetchFilters();
    }

    public Single<EventSplash> getEventSplash() {
        return dataSource.fetchSplash();
    }

    /**
     * A null text, categoryId or viewed is passed on unchanged. Only page is primitive, so it is
     * always present.
     */
    public Single<List<AcademyVideo>> getAcademyVideos(int page, String text, Integer categoryId,
                                                  Boolean viewed) {
        return dataSource.fetchVideos(page, text, categoryId, viewed);
    }

    /**
     * Dates and district stay strings here; no parsing or checks happen before the source call.
     */
    public Single<List<Event>> getAcademyEvents(String startDate, String endDate, String district,  int page) {
        return dataSource.searchEvents(startDate, endDate, district, page);
    }

    /**
     * Completes or fails exactly as the returned source Completable does; a null videoId is
     * forwarded as is.
     */
    public Completable markVideoAsViewed(Integer videoId) {
        return dataSource.checkVideoAsViewed(videoId);
    }

    /**
     * Both values are boxed, so nulls pass through to the source unchanged.
     */
    public Completable rateVideo(Integer videoId, Integer rating) {
        return dataSource.rateVideo(videoId, rating);
    }
}
