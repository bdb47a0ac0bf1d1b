/*
 * Wraps the BeHealthyUmbracoApi endpoints as RxJava Singles of plain data. Every method makes one
 * API call and applies the inherited errorTransformer, so HTTP and network failures arrive as this
 * package's exception types. It then unwraps the response envelope with BaseResponse::getData. The
 * list searches page through results with a start index from the caller and a fixed page size.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyFilters;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsItem;
import pt.alvoria.somossantander.data.business.models.EventSplash;
import pt.alvoria.somossantander.data.business.models.Information;
import pt.alvoria.somossantander.data.business.models.academy.Event;
import pt.alvoria.somossantander.data.networking.api_services.BeHealthyUmbracoApi;
import pt.alvoria.somossantander.data.networking.responses.BaseResponse;

@Singleton
public class BeHealthyRemoteSource extends BaseRemoteSource {
    /**
     * Injected API client; it is the only collaborator, and no other state is kept between calls.
     */
    private final BeHealthyUmbracoApi api;

    @Inject
    public BeHealthyRemoteSource(BeHealthyUmbracoApi api) {
        this.api = api;
    }

    /**
     * Asks for 10 events per call, starting at startIndex. The date bounds and the partnerIds
     * string are forwarded as given, so their format is whatever the API expects.
     */
    public Single<List<Event>> getEvents(String startDate, String endDate, String partnerIds, int startIndex) {
        return api
                .searchEvents(startDate, endDate, partnerIds, startIndex, 10)
                .compose(errorTransformer())
                .map(BaseResponse::getData);
    }

    public Single<BeHealthyFilters> getFilters() {
        return api
                .fetchFilters()
                .compose(errorTransformer())
                .map(BaseResponse::getData);
    }

    public Single<EventSplash> getSplash() {
        return api
                .fetchSplash()
                .compose(errorTransformer())
                .map(BaseResponse::getData);
    }

    /**
     * Same paging as getEvents: 10 partnerships from startIndex.
     */
    public Single<List<Information>> getPartnerships(String partnerIds, int startIndex) {
        return api
                .searchPartnerships(partnerIds, startIndex, 10)
                .compose(errorTransformer())
                .map(BaseResponse::getData);
    }

    /**
     * Emits the Boolean data field of the like response; dislikeTip does the same against its own
     * endpoint.
     */
    public Single<Boolean> likeTip(long tipId) {
        return api
                .likeTip(tipId)
                .compose(errorTransformer())
                .map(BaseResponse::getData);
    }

    /**
     * partnerId is a boxed Long forwarded as is, so a null reaches the API unchanged. Each page
     * holds 10 tips starting at firstIndex.
     */
    public Single<List<BeHealthyTipsItem>> getTips(Long partnerId, int firstIndex) {
        return api
                .searchTips(partnerId, firstIndex, 10)
                .compose(errorTransformer())
                .map(BaseResponse::getData);
    }

    public Single<Boolean> dislikeTip(long tipId) {
        return api
                .dislikeTip(tipId)
                .compose(errorTransformer())
                .map(BaseResponse::getData);
    }
}
