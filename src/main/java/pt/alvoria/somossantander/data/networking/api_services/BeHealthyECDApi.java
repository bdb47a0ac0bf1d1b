/*
 * Declares one Retrofit GET, behealthy/filters, the same path that BeHealthyUmbracoApi uses, but
 * parsed into a different response type.
 */
package pt.alvoria.somossantander.data.networking.api_services;

import io.reactivex.Single;

import pt.alvoria.somossantander.data.networking.responses.BeHealthyECDFiltersResponse;

import retrofit2.Response;
import retrofit2.http.GET;

public interface BeHealthyECDApi {

    @GET("behealthy/filters")
    Single<Response<BeHealthyECDFiltersResponse>> fetchFilters();
}
