/*
 * Retrofit declaration of the behealthyweek endpoints: a splash, a paged list driven by skip and
 * take, and a detail fetched by id.
 */
package pt.alvoria.somossantander.data.networking.api_services;

import io.reactivex.Single;

import pt.alvoria.somossantander.data.networking.responses.BeHealthyWeekDetailResponse;
import pt.alvoria.somossantander.data.networking.responses.BeHealthyWeekListResponse;
import pt.alvoria.somossantander.data.networking.responses.EventSplashResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BeHealthyWeekApi {

    @GET("behealthyweek/splash")
    Single<Response<EventSplashResponse>> getSplash();

    @GET("behealthyweek/list")
    Single<Response<BeHealthyWeekListResponse>> getItems(@Query("skip") int skip,
                                                    @Query("take") int take);

    /**
     * The long id fills the {id} path segment, and Retrofit encodes it in place.
     */
    @GET("behealthyweek/detail/{id}")
    Single<Response<BeHealthyWeekDetailResponse>> getBeHealthyWeekDetail(@Path("id") long id);

}
