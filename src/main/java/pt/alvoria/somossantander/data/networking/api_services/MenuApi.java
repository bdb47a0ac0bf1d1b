/*
 * Fetches the menu items, with showEmpresas=true fixed in the path so every call sends it, and a
 * separate UsefulInfoId value.
 */
package pt.alvoria.somossantander.data.networking.api_services;

import io.reactivex.Single;

import pt.alvoria.somossantander.data.networking.responses.MenuListResponse;
import pt.alvoria.somossantander.data.networking.responses.UsefulInfoIdResponse;

import retrofit2.Response;
import retrofit2.http.GET;

public interface MenuApi {

    @GET("menu/items?showEmpresas=true")
    Single<Response<MenuListResponse>> getItems();

    @GET("menu/UsefulInfoId")
    Single<Response<UsefulInfoIdResponse>> getUsefulInfoId();

}
