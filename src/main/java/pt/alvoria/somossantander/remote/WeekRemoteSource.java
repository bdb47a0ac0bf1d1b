/*
 * Wraps BeHealthyWeekApi for the week list, its splash data and the detail of a single week. Each
 * call applies errorTransformer and then takes the data field from the BaseResponse envelope, so
 * failures reach callers as this package's exception types.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekDetail;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekItem;
import pt.alvoria.somossantander.data.business.models.EventSplash;
import pt.alvoria.somossantander.data.networking.api_services.BeHealthyWeekApi;
import pt.alvoria.somossantander.data.networking.responses.BaseResponse;

public class WeekRemoteSource extends BaseRemoteSource {
    private final BeHealthyWeekApi api;

    @Inject
    public WeekRemoteSource(BeHealthyWeekApi api) {
        this.api = api;
    }

    public Single<List<BeHealthyWeekItem>> getItems(int startIndex) {
        // Callers choose startIndex, and the page size is fixed at 10.
        return api.getItems(startIndex, 10)
                .compose(errorTransformer())
                .map(BaseResponse::getData);
    }

    public Single<EventSplash> getSplash() {
        return api.getSplash()
                .compose(errorTransformer())
                .map(BaseResponse::getData);
    }

    public Single<BeHealthyWeekDetail> getWeekDetail(long id) {
        // The id goes straight to the detail endpoint. A 404 there comes out as GenericException
        // from mapError.
        return api.getBeHealthyWeekDetail(id)
                .compose(errorTransformer())
                .map(BaseResponse::getData);
    }
}
