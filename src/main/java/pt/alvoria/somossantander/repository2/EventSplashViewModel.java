/*
 * Loads event splash data for two event type strings and keeps each result in its own cache field.
 * After a successful load for a type, later calls for that type complete without a request.
 * loadEvent is the only public entry and picks the loader by type.
 */
package pt.alvoria.somossantander.repository2;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.EventSplash;
import pt.alvoria.somossantander.repository.EventSplashRepository;

@Singleton
public class EventSplashViewModel extends SchedulingTransformerBase {

    private final EventSplashRepository eventSplashService;

    private EventSplash eventSplashCache;
    private EventSplash splashCache;

    @Inject
    EventSplashViewModel(EventSplashRepository eventSplashService) {
        this.eventSplashService = eventSplashService;
    }

    /**
     * While splashCache is null every call requests again; a failed load leaves it null, so the
     * next call retries.
     */
    private Completable loadSplash(String splashEvent) {
        if (splashCache != null) {
            return Completable.complete();
        }
        return eventSplashService.getEventSplash(splashEvent)
                .compose(schedulerTransformer())
                .doOnSuccess(res -> {
                    splashCache = res;
                }).ignoreElement();
    }

    /**
     * Only "bh" and "ecd" are accepted. Any other string throws IllegalArgumentException at call
     * time, before a Completable is returned. A null string throws NullPointerException from the
     * switch.
     */
    public Completable loadEvent(String splashEvent) {
        switch (splashEvent) {
            case "bh":
                return loadEventSplash(splashEvent);
            case "ecd":
                return loadSplash(splashEvent);
            default:
                throw new IllegalArgumentException("eventType (" + splashEvent + ") not implemented");
        }
    }

    private Completable loadEventSplash(String splashEvent) {
        if (eventSplashCache != null) {
            return Completable.complete();
        }
        return eventSplashService.getEventSplash(splashEvent)
                .compose(schedulerTransformer())
                .doOnSuccess(eventSplash -> eventSplashCache = eventSplash)
                .ignoreElement();
    }
}
