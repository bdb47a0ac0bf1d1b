/*
 * Two GETs on the same events path: filterEvents adds a date range and a district to the eventType
 * query, while fetchEvents sends eventType alone.
 */
package pt.alvoria.somossantander.data.networking.api_services;

import io.reactivex.Single;

import pt.alvoria.somossantander.data.networking.responses.EventsListResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EventApi {

    /**
     * Null arguments are dropped from the query, so any filter can be left out.
     */
    @GET("events")
    Single<Response<EventsListResponse>> filterEvents(@Query("sDate") String startDate,
                                                 @Query("eDate") String endDate,
                                                 @Query("district") String district,
                                                 @Query("eventType") String eventType);

    @GET("events")
    Single<Response<EventsListResponse>> fetchEvents(@Query("eventType") String eventType);

}
