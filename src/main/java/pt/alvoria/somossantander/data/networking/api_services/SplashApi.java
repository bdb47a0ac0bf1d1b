/*
 * One GET for a splash, chosen by an eventType query that is left out when null.
 */
package pt.alvoria.somossantander.data.networking.api_services;

import io.reactivex.Single;

import pt.alvoria.somossantander.data.networking.responses.EventSplashResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SplashApi {

    @GET("splash")
    Single<Response<EventSplashResponse>> fetchSplash(@Query("eventType") String eventType);
}
