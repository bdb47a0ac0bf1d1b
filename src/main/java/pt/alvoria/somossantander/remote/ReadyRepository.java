package pt.alvoria.somossantander.remote;

import h.b.m;
import h.b.t.g_2;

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

    /**
     * Both methods send 10 as the second argument and receive a ReadyListResponse, so they map to
     * List<ReadyItem> the same way.
     */
    public m<List<ReadyItem>> getReadyItems(int page) {
        return readyApi.getItems(page, 10).a(errorTransformer()).b((g_2<ReadyListResponse, List<ReadyItem>>) BaseResponse::getData);
    }

    public m<List<ReadyItem>> getCompanyItems(int page) {
        return readyApi.getCompanyItems(page, 10).a(errorTransformer()).b((g_2<ReadyListResponse, List<ReadyItem>>) BaseResponse::getData);
    }
}
