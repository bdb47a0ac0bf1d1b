/*
 * Reads paged surveys and a survey count for a given date, forwarding each call to
 * SurveysRepository and returning its Single unchanged.
 */
package pt.alvoria.somossantander.repository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import pt.alvoria.somossantander.data.business.models.Survey;
import pt.alvoria.somossantander.data.business.models.SurveyCount;
import pt.alvoria.somossantander.remote.SurveysRepository;

public class SurveyRepository {
    private final SurveysRepository dataSource;

    @Inject
    public SurveyRepository(SurveysRepository dataSource) {
        this.dataSource = dataSource;
    }

    public Single<List<Survey>> getSurveys(int page) {
        return dataSource.fetchSurveys(page);
    }

    /**
     * The ZonedDateTime is forwarded as is; any formatting happens in the source.
     */
    public Single<SurveyCount> getSurveyCount(ZonedDateTime date) {
        return dataSource.fetchSurveyCount(date);
    }
}
