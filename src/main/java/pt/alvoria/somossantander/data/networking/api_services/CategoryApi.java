/*
 * Declares one GET for the benefits category list; hideInfo=true is fixed in the path string, so
 * every call sends it.
 */
package pt.alvoria.somossantander.data.networking.api_services;

import io.reactivex.Single;

import pt.alvoria.somossantander.data.networking.responses.CategoriesListResponse;

import retrofit2.Response;
import retrofit2.http.GET;

public interface CategoryApi {

    @GET("benefits/categories?hideInfo=true")
    Single<Response<CategoriesListResponse>> fetchCategories();
}
