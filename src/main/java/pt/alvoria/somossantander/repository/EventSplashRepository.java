package pt.alvoria.somossantander.repository;

import h.b.m;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.EventSplash;
import pt.alvoria.somossantander.data.networking.responses.BaseResponse;
import pt.alvoria.somossantander.data.networking.responses.EventSplashResponse;
import pt.alvoria.somossantander.remote.SplashRepository;

/**
 * Singleton-scoped, so all injection points share one instance and one SplashRepository.
 */
@Singleton
public class EventSplashRepository {
    private final SplashRepository dataSource;

    @Inject
    EventSplashRepository(SplashRepository dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The identifier selects which splash to request. The function passed here unwraps the
     * response envelope to its EventSplash data.
     */
    public m<EventSplash> getEventSplash(String identifier) {
        return dataSource.getSplash(identifier)
                .b((h.b.t.g_2<EventSplashResponse, EventSplash>) BaseResponse::getData);
    }
}
