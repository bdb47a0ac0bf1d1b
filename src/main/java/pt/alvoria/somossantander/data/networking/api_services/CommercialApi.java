/*
 * Retrofit declaration of the commercial-area reads: a dashboard, a paged section list, a section
 * detail and a ranking, each wrapping the raw Response in a Single.
 */
package pt.alvoria.somossantander.data.networking.api_services;

import io.reactivex.Single;

import pt.alvoria.somossantander.data.networking.responses.CommercialSectionDetailListResponse;
import pt.alvoria.somossantander.data.networking.responses.CommercialSectionListResponse;
import pt.alvoria.somossantander.data.networking.responses.DashboardRankingResponse;
import pt.alvoria.somossantander.data.networking.responses.DashboardResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CommercialApi {

    @GET("kpis/getdashboard")
    Single<Response<DashboardResponse>> fetchDashboard();

    @GET("commercial/list")
    Single<Response<CommercialSectionListResponse>> fetchSections(@Query("skip") int skip, @Query("take") int take);

    /**
     * Unlike the detail calls in other services, this id travels as a query parameter, not as a
     * path segment.
     */
    @GET("commercial/detail")
    Single<Response<CommercialSectionDetailListResponse>> fetchDetail(@Query("id") int id);

    /**
     * Both ids are primitive ints, so both are always sent.
     */
    @GET("kpis/getranking")
    Single<Response<DashboardRankingResponse>> fetchRanking(@Query("kpiId") int kpiId, @Query("commercialId") int commercialId);
}
