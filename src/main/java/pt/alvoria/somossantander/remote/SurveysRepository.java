package pt.alvoria.somossantander.remote;

import h.b.m;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import k.c.a.k_2;
import k.c.a.v.b;

import pt.alvoria.somossantander.data.business.models.Survey;
import pt.alvoria.somossantander.data.business.models.SurveyCount;
import pt.alvoria.somossantander.data.networking.api_services.SurveysApi;
import pt.alvoria.somossantander.data.networking.responses.BaseResponse;

@Singleton
public class SurveysRepository extends BaseRemoteSource {

    private final SurveysApi surveysApi;

    @Inject
    public SurveysRepository(SurveysApi surveysApi) {
        this.surveysApi = surveysApi;
    }

    /**
     * Page size is fixed at 10. getData unwraps the response only after errorTransformer has run.
     */
    public m<List<Survey>> fetchSurveys(int page) {
        return surveysApi.getSurveys(
                page,
                10
        ).a(errorTransformer()).b(BaseResponse::getData);
    }

    /**
     * date must not be null. It is converted before the request is built, so null throws
     * NullPointerException here.
     */
    public m<SurveyCount> fetchSurveyCount(k_2 date) {
        return surveysApi.getSurveyCount(
                date.a(b.k_3)
        ).a(errorTransformer()).b(BaseResponse::getData);
    }

}
