/*
 * Keeps a paged list of surveys, a relay of load states and a stored timestamp per user. Surveys
 * load from SurveyRepository on io, and results are applied on the main thread. Each successful
 * load records the current time in UserPreferences under the user's id. getSurveyCount sends that
 * time back to the service, so the count depends on when surveys were last loaded.
 */
package pt.alvoria.somossantander.repository2;

import androidx.databinding.ObservableArrayList;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.threeten.bp.ZonedDateTime;

import pt.alvoria.somossantander.data.business.models.Survey;
import pt.alvoria.somossantander.data.business.models.SurveyCount;
import pt.alvoria.somossantander.repository.SurveyRepository;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.state.StateBase;

@Singleton
public class SurveyViewModel {

    private final ObservableArrayList<Survey> surveys;
    private final SurveyRepository surveyService;
    /**
     * A BehaviorRelay replays the latest state to new subscribers; a fresh StateBase is pushed
     * after each successful load.
     */
    private BehaviorRelay<StateBase> surveyStates = BehaviorRelay.create();
    private boolean hasNoSurveys;
    private final UserPreferences userSession;

    @Inject
    public SurveyViewModel(SurveyRepository surveyService, UserPreferences userSession) {
        this.surveyService = surveyService;
        this.surveys = new ObservableArrayList<>();
        this.userSession = userSession;
    }

    public Completable loadSurveys(boolean cleanStart) {
        // cleanStart sends offset 0 but does not clear the list until the response arrives, so the
        // old surveys stay visible while loading.
        int offset = cleanStart ? 0 : surveys.size();
        return surveyService.getSurveys(offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(surveys -> {
                    this.surveyStates.accept(new StateBase());
                    // Stores a value under the user's id on every load. getSurveyCount sends what
                    // getDate returns for that same id.
                    userSession.setDate(userSession.getUserDetail().getId(), ZonedDateTime.now());
                    if (cleanStart) this.surveys.clear();
                    this.surveys.addAll(surveys);

                    // Reflects only the last page, so a non-empty page after an empty one clears
                    // it.
                    hasNoSurveys = surveys.isEmpty();
                })
                .ignoreElement();
    }

    public ObservableArrayList<Survey> getSurveys() {
        return surveys;
    }

    public boolean isEndReached() {
        return hasNoSurveys;
    }

    public Observable<StateBase> getSurveyStates() {
        return surveyStates;
    }

    /**
     * Reads the stored time for the current user when called, so a load that finishes later moves
     * the time used by the next call.
     */
    public Single<SurveyCount> getSurveyCount() {
        return surveyService.getSurveyCount(userSession.getDate(userSession.getUserDetail().getId()));
    }
}
