package pt.alvoria.somossantander.repository;

import h.b.m;

import java.util.List;

import javax.inject.Inject;

import k.c.a.k_2;

import pt.alvoria.somossantander.data.business.models.Survey;
import pt.alvoria.somossantander.data.business.models.SurveyCount;
import pt.alvoria.somossantander.remote.SurveysRepository;

/**
 * Thin delegate over SurveysRepository, with no caching.
 */
public class SurveyRepository {
    private final SurveysRepository dataSource;

    @Inject
    public SurveyRepository(SurveysRepository dataSource) {
        this.dataSource = dataSource;
    }

    public m<List<Survey>> getSurveys(int page) {
        return dataSource.fetchSurveys(page);
    }

    /**
     * date is handed to the source as is, and no conversion happens here.
     */
    public m<SurveyCount> getSurveyCount(k_2 date) {
        return dataSource.fetchSurveyCount(date);
    }
}
