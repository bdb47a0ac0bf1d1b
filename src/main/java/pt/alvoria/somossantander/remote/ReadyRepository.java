/*
 * Loads paged ReadyItem lists from ReadyApi, for both the general items and the company items.
 * Both calls share one chain: the inherited errorTransformer, then unwrapping the data list of a
 * ReadyListResponse.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.ReadyItem;
import pt.alvoria.somossantander.data.networking.api_services.ReadyApi;
import pt.alvoria.somossantander.data.networking.responses.BaseResponse;
import pt.alvoria.somossantander.data.networking.responses.ReadyListResponse;

@Singleton
public class ReadyRepository extends BaseRemoteSource {

    private final ReadyApi readyApi;

    @Inject
    public ReadyRepository(ReadyApi readyApi) {
        this.readyApi = readyApi;
    }

    public Single<List<ReadyItem>> getReadyItems(int page) {
        return readyApi.getItems(page, 10).compose(errorTransformer()).map((Function<ReadyListResponse, List<ReadyItem>>) BaseResponse::getData);
    }

    /**
     * Handles page the same way as getReadyItems, with the fixed second argument 10, but calls
     * getCompanyItems on the api.
     */
    public Single<List<ReadyItem>> getCompanyItems(int page) {
        return readyApi.getCompanyItems(page, 10).compose(errorTransformer()).map((Function<ReadyListResponse, List<ReadyItem>>) BaseResponse::getData);
    }
}
