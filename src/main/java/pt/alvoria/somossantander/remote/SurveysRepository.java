/*
 * Fetches paged survey lists and survey counts through the surveys service. Each result passes
 * through the shared error transformer and is then unwrapped to its payload with
 * BaseResponse.getData.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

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
     * Asks for page "page" with a fixed page size of 10.
     */
    public Single<List<Survey>> fetchSurveys(int page) {
        return surveysApi.getSurveys(
                page,
                10
        ).compose(errorTransformer()).map(BaseResponse::getData);
    }

    /**
     * Sends the date as ISO-8601 text with its UTC offset and no zone id; a null date throws a
     * NullPointerException before any request is made.
     */
    public Single<SurveyCount> fetchSurveyCount(ZonedDateTime date) {
        return surveysApi.getSurveyCount(
                date.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        ).compose(errorTransformer()).map(BaseResponse::getData);
    }

}
