/*
 * Reads menu data from MenuApi: the list of menu items and a useful-info identifier. Each request
 * passes through the inherited errorTransformer and is then reduced to the response's data payload
 * via BaseResponse::getData.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.Single;
import io.reactivex.functions.Function;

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

    public Single<List<MenuItem>> getMenuItems() {
        // The cast selects which response type the method reference unwraps; the list comes back
        // unfiltered.
        return menuApi.getItems().compose(errorTransformer()).map((Function<MenuListResponse, List<MenuItem>>) BaseResponse::getData);
    }

    public Single<String> getUsefulInfoId() {
        // Emits the id as a String, taken from the response data.
        return menuApi.getUsefulInfoId().compose(errorTransformer()).map((Function<UsefulInfoIdResponse, String>) BaseResponse::getData);
    }
}
