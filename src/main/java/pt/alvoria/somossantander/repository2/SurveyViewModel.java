package pt.alvoria.somossantander.repository2;

import androidx.databinding.ObservableArrayList;

import h.b.h_2;

import javax.inject.Inject;
import javax.inject.Singleton;

import k.c.a.k_2;

import pt.alvoria.somossantander.data.business.models.Survey;
import pt.alvoria.somossantander.data.business.models.SurveyCount;
import pt.alvoria.somossantander.repository.SurveyRepository;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.state.StateBase;

@Singleton
public class SurveyViewModel {

    private final ObservableArrayList<Survey> surveys;
    private final SurveyRepository surveyService;
    private f.e.c.b<StateBase> surveyStates = f.e.c.b.h();
    private boolean hasNoSurveys;
    private final UserPreferences userSession;

    @Inject
    public SurveyViewModel(SurveyRepository surveyService, UserPreferences userSession) {
        this.surveyService = surveyService;
        this.surveys = new ObservableArrayList<>();
        this.userSession = userSession;
    }

    /**
     * Offset is 0 on cleanStart and the list size otherwise. The clear waits for the response, so
     * old surveys stay in the list during the request.
     */
    public h.b.b loadSurveys(boolean cleanStart) {
        int offset = cleanStart ? 0 : surveys.size();
        return surveyService.getSurveys(offset)
                .b(h.b.y.a.a())
                .a(h.b.q.c.a.a())
                .c(surveys -> {
                    this.surveyStates.b(new StateBase());
                    // Stores a value under the user's id on every load. getSurveyCount sends what
                    // resolveValue returns for that same id.
                    userSession.setDate(userSession.getUserDetail().getId(), k_2.h());
                    if (cleanStart) this.surveys.clear();
                    this.surveys.addAll(surveys);

                    // Any empty page, including one on a clean start, marks the end.
                    hasNoSurveys = surveys.isEmpty();
                })
                .c();
    }

    public ObservableArrayList<Survey> getSurveys() {
        return surveys;
    }

    public boolean isEndReached() {
        return hasNoSurveys;
    }

    public h_2<StateBase> getSurveyStates() {
        return surveyStates;
    }

    public h.b.m<SurveyCount> getSurveyCount() {
        return surveyService.getSurveyCount(userSession.resolveValue(userSession.getUserDetail().getId()));
    }
}
