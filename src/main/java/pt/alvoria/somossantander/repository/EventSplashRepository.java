/*
 * Loads one event splash by identifier and unwraps its payload before returning it. @Singleton
 * asks Dagger for one shared instance within its scoped component.
 */
package pt.alvoria.somossantander.repository;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.EventSplash;
import pt.alvoria.somossantander.data.networking.responses.BaseResponse;
import pt.alvoria.somossantander.data.networking.responses.EventSplashResponse;
import pt.alvoria.somossantander.remote.SplashRepository;

@Singleton
public class EventSplashRepository {
    private final SplashRepository dataSource;

    @Inject
    EventSplashRepository(SplashRepository dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The identifier is forwarded unchanged; map keeps only the EventSplash payload, and source
     * errors pass through.
     */
    public Single<EventSplash> getEventSplash(String identifier) {
        return dataSource.getSplash(identifier)
                .map((io.reactivex.functions.Function<EventSplashResponse, EventSplash>) BaseResponse::getData);
    }
}
