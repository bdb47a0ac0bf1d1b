package pt.alvoria.somossantander.remote;

import h.b.m;
import h.b.t.g_2;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.MenuItem;
import pt.alvoria.somossantander.data.networking.api_services.MenuApi;
import pt.alvoria.somossantander.data.networking.responses.BaseResponse;
import pt.alvoria.somossantander.data.networking.responses.MenuListResponse;
import pt.alvoria.somossantander.data.networking.responses.UsefulInfoIdResponse;

@Singleton
public class MenuRepository extends BaseRemoteSource {

    private final MenuApi menuApi;

    @Inject
    public MenuRepository(MenuApi menuApi) {
        this.menuApi = menuApi;
    }

    /**
     * In both methods errorTransformer() is passed before the getData method reference. Keep that
     * order when adding calls here.
     */
    public m<List<MenuItem>> getMenuItems() {
        return menuApi.getItems().a(errorTransformer()).b((g_2<MenuListResponse, List<MenuItem>>) BaseResponse::getData);
    }

    public m<String> getUsefulInfoId() {
        return menuApi.getUsefulInfoId().a(errorTransformer()).b((g_2<UsefulInfoIdResponse, String>) BaseResponse::getData);
    }
}
