package pt.alvoria.somossantander.data.networking.api_services;

import h.b.m;

import pt.alvoria.somossantander.data.networking.responses.SurveyCountResponse;
import pt.alvoria.somossantander.data.networking.responses.SurveyListResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SurveysApi {

    /**
     * sDate is sent exactly as the caller formats it.
     */
    @GET("surveys/notification")
    m<Response<SurveyCountResponse>> getSurveyCount(@Query("sDate") String startDate);

    @GET("surveys/list")
    m<Response<SurveyListResponse>> getSurveys(@Query("skip") int skip, @Query("take") int take);

}
