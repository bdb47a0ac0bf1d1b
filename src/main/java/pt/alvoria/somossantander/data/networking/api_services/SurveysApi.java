/*
 * Retrofit declaration of the surveys endpoints: a notification count filtered by a start-date
 * string, and a paged survey list.
 */
package pt.alvoria.somossantander.data.networking.api_services;

import io.reactivex.Single;

import pt.alvoria.somossantander.data.networking.responses.SurveyCountResponse;
import pt.alvoria.somossantander.data.networking.responses.SurveyListResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SurveysApi {

    /**
     * A null startDate drops the sDate parameter from the URL.
     */
    @GET("surveys/notification")
    Single<Response<SurveyCountResponse>> getSurveyCount(@Query("sDate") String startDate);

    @GET("surveys/list")
    Single<Response<SurveyListResponse>> getSurveys(@Query("skip") int skip, @Query("take") int take);

}
