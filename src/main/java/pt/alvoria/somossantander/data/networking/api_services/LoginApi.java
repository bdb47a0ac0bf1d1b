/*
 * Retrofit calls that pass the user token in the x-user-token header: two user-detail fetches on
 * different paths and a ping with no body.
 */
package pt.alvoria.somossantander.data.networking.api_services;

import io.reactivex.Single;

import pt.alvoria.somossantander.data.networking.responses.UserDetailResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface LoginApi {

    @GET("utils/me")
    Single<Response<UserDetailResponse>> getUserDetails(@Header("x-user-token") String user);

    @GET("login/userdetails")
    Single<Response<UserDetailResponse>> getUserDetails2(@Header("x-user-token") String user);

    /**
     * Response<Void> keeps only the status and headers of the reply.
     */
    @GET("login/ping")
    Single<Response<Void>> ping(@Header("x-user-token") String user);
}
