package pt.alvoria.somossantander.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.data.business.models.EventSplash;
import pt.alvoria.somossantander.data.business.models.academy.AcademyFilters;
import pt.alvoria.somossantander.data.business.models.academy.AcademyVideo;
import pt.alvoria.somossantander.data.business.models.academy.Event;

/**
 * Thin pass-through over the core remote academy source. Nothing is cached or reshaped here, so
 * each call goes straight to dataSource.
 */
public class AcademyRepository {
    private final pt.alvoria.somossantander.core.data.remote.AcademyRepository dataSource;

    @Inject
    public AcademyRepository(pt.alvoria.somossantander.core.data.remote.AcademyRepository dataSource) {
        this.dataSource = dataSource;
    }

    public Single<AcademyFilters> getAcademyFilters() {
        return dataSource.fetchFilters();
    }

    public Single<EventSplash> getEventSplash() {
        return dataSource.fetchSplash();
    }

    /**
     * A null category, duration or trendingVideo is passed on unchanged. Only page is primitive,
     * so it is always present.
     */
    public Single<List<AcademyVideo>> getAcademyVideos(int page, String category, Integer duration,
                                                  Boolean trendingVideo) {
        return dataSource.fetchVideos(page, category, duration, trendingVideo);
    }

    /**
     * Page comes last here but first in getAcademyVideos, so mind the order when changing either.
     */
    public Single<List<Event>> getAcademyEvents(String typology, String region, String category,  int page) {
        return dataSource.searchEvents(typology, region, category, page);
    }

    public Completable updateVideoStatus(Integer videoId) {
        return dataSource.checkVideoAsViewed(videoId);
    }

    public Completable updateEventStatus(Integer eventId, Integer notificationStatus) {
        return dataSource.rateVideo(eventId, notificationStatus);
    }
}
