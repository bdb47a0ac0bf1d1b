/*
 * Declares one Retrofit GET on videos that emits the raw HTTP Response with a VideosListResponse
 * body.
 */
package pt.alvoria.somossantander.data.networking.api_services;

import io.reactivex.Single;

import pt.alvoria.somossantander.data.networking.responses.VideosListResponse;

import retrofit2.Response;
import retrofit2.http.GET;

public interface VideoApi {

    @GET("videos")
    Single<Response<VideosListResponse>> fetchVideos();

}
