/*
 * Two GETs on the info path, one with type and district queries and one with none.
 */
package pt.alvoria.somossantander.data.networking.api_services;

import io.reactivex.Single;

import pt.alvoria.somossantander.data.networking.responses.InfosListResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InfoApi {

    /**
     * A null type or district is left out of the URL.
     */
    @GET("info")
    Single<Response<InfosListResponse>> filterInfos(@Query("type") String type,
                                                 @Query("district") String district);

    @GET("info")
    Single<Response<InfosListResponse>> fetchInfos();

}
