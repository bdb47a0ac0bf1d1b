/*
 * Fetches splash data by id from SplashApi, passes the response through the inherited
 * errorTransformer, and returns the whole EventSplashResponse.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.networking.api_services.SplashApi;
import pt.alvoria.somossantander.data.networking.responses.EventSplashResponse;

@Singleton
public class SplashRepository extends BaseRemoteSource {

    private final SplashApi splashApi;

    @Inject
    SplashRepository(SplashApi splashApi) {
        this.splashApi = splashApi;
    }

    /**
     * splashId goes to the api unchanged; no payload is unwrapped here.
     */
    public Single<EventSplashResponse> getSplash(String splashId) {
        return splashApi.fetchSplash(splashId).compose(errorTransformer());
    }
}
