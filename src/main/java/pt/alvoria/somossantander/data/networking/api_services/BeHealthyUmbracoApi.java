/*
 * Retrofit declaration of the behealthy endpoints: filters and a splash, paged searches for tips,
 * partnerships and events, a tip detail, and like and dislike calls. Each call wraps the raw
 * Response in a Single, so the caller checks the status and body.
 */
package pt.alvoria.somossantander.data.networking.api_services;

import io.reactivex.Single;

import pt.alvoria.somossantander.data.networking.responses.BeHealthyFilterResponse;
import pt.alvoria.somossantander.data.networking.responses.BeHealthyTipsDetailResponse;
import pt.alvoria.somossantander.data.networking.responses.BeHealthyTipsListResponse;
import pt.alvoria.somossantander.data.networking.responses.EventSplashResponse;
import pt.alvoria.somossantander.data.networking.responses.EventsListResponse;
import pt.alvoria.somossantander.data.networking.responses.InfosListResponse;
import pt.alvoria.somossantander.data.networking.responses.LikeChangeResponse;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BeHealthyUmbracoApi {

    @GET("behealthy/filters")
    Single<Response<BeHealthyFilterResponse>> fetchFilters();

    /**
     * category is a boxed Long; a null value leaves the categories parameter out of the URL. skip
     * and take are primitive ints, so they are always sent.
     */
    @GET("behealthy/searchTips")
    Single<Response<BeHealthyTipsListResponse>> searchTips(@Query("categories") Long category,
                                                      @Query("skip") int skip,
                                                      @Query("take") int take);

    @GET("behealthy/splash")
    Single<Response<EventSplashResponse>> fetchSplash();

    /**
     * A null district is left out of the query string.
     */
    @GET("behealthy/searchPartnerships")
    Single<Response<InfosListResponse>> searchPartnerships(@Query("district") String district,
                                                      @Query("skip") int skip,
                                                      @Query("take") int take);

    @GET("behealthy/searchEvents")
    Single<Response<EventsListResponse>> searchEvents(@Query("sDate") String startDate,
                                                 @Query("eDate") String endDate,
                                                 @Query("district") String district,
                                                 @Query("skip") int skip,
                                                 @Query("take") int take);

    /**
     * Retrofit writes the long id into the {id} path segment.
     */
    @GET("behealthy/tip/{id}")
    Single<Response<BeHealthyTipsDetailResponse>> getTipDetail(@Path("id") long id);

    /**
     * Liking is a POST and unliking is a DELETE on a separate path; both answer with a
     * LikeChangeResponse.
     */
    @POST("behealthy/likeTip/{id}")
    Single<Response<LikeChangeResponse>> likeTip(@Path("id") long id);

    @DELETE("behealthy/dislikeTip/{id}")
    Single<Response<LikeChangeResponse>> dislikeTip(@Path("id") long id);
}
