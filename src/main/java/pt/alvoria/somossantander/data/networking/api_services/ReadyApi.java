/*
 * Two paged GETs on ready/list and rede/list, parsed into the same ReadyListResponse type; skip
 * and take are primitive ints and are always sent.
 */
package pt.alvoria.somossantander.data.networking.api_services;

import io.reactivex.Single;

import pt.alvoria.somossantander.data.networking.responses.ReadyListResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ReadyApi {

    @GET("ready/list")
    Single<Response<ReadyListResponse>> getItems(@Query("skip") int skip, @Query("take") int take);

    @GET("rede/list")
    Single<Response<ReadyListResponse>> getCompanyItems(@Query("skip") int skip, @Query("take") int take);

}
