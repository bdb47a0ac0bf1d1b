/*
 * Declares the Retrofit endpoints for the app-version check, which sends platform and version as
 * query values, and for the holiday list. Each is wrapped in a Single of the raw HTTP Response.
 */
package pt.alvoria.somossantander.data.networking.api_services;

import io.reactivex.Single;

import pt.alvoria.somossantander.data.networking.responses.HolidaysResponse;
import pt.alvoria.somossantander.data.networking.responses.VersionStatusResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UtilsApi {

    @GET("utils/appVersion")
    Single<Response<VersionStatusResponse>> checkVersion(@Query("platform") String platform, @Query("version") String version);

    @GET("utils/holidays")
    Single<Response<HolidaysResponse>> getHolidays();

}
