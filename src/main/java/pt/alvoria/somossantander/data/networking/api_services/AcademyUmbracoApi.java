/*
 * Retrofit declaration of the ecd endpoints: a splash, a paged video list with optional filters,
 * the filter options, a paged event search, and two POST calls that mark a video as viewed or rate
 * it. Each read returns a Single of the raw Response, so callers check the HTTP status and body
 * themselves.
 */
package pt.alvoria.somossantander.data.networking.api_services;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;

import pt.alvoria.somossantander.data.networking.responses.AcademyFiltersResponse;
import pt.alvoria.somossantander.data.networking.responses.EventSplashResponse;
import pt.alvoria.somossantander.data.networking.responses.EventsListResponse;
import pt.alvoria.somossantander.data.networking.responses.VideosListResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AcademyUmbracoApi {

    @GET("ecd/splash")
    Single<Response<EventSplashResponse>> fetchSplash();

    @GET("ecd/videos")
    Single<Response<VideosListResponse>> fetchVideos(@Query("text") String text,
                                                      @Query("categoryId") Integer categoryId,
                                                      @Query("viewed") Boolean viewed,
                                                      @Query("skip") Integer skip,
                                                      @Query("take") Integer take);

    @GET("ecd/filters")
    Single<Response<AcademyFiltersResponse>> fetchFilters();

    /**
     * Here skip and take are primitive ints, so they are always sent, unlike in fetchVideos.
     */
    @GET("ecd/searchEvents")
    Single<Response<EventsListResponse>> searchEvents(@Query("sDate") String startDate,
                                                        @Query("eDate") String endDate,
                                                        @Query("district") String district,
                                                        @Query("skip") int skip,
                                                        @Query("take") int take);

    /**
     * A Completable signals only success or failure and exposes no response body.
     */
    @POST("ecd/videoview/{id}")
    Completable checkVideoAsViewd(@Path("id") int videoID);

    /**
     * The configured converter serialises the map as the request body; the caller chooses its
     * keys.
     */
    @POST("ecd/videorate/{id}")
    Completable sendVideoRate(@Path("id") int videoID, @Body HashMap<String, Object> body);
}
