/*
 * Dagger factory for SurveyViewModel. get takes a SurveyRepository and a UserPreferences from
 * their providers on each call and passes them to newInstance, so every call builds a new view
 * model. create only wraps the two providers, and newInstance calls the constructor directly.
 */
package pt.alvoria.somossantander.repository2;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository.SurveyRepository;
import pt.alvoria.somossantander.prefs.UserPreferences;

public final class SurveyViewModelFactory implements Factory<SurveyViewModel> {

    private final Provider<SurveyRepository> surveyServiceProvider;
    private final Provider<UserPreferences> userSessionProvider;

    public SurveyViewModelFactory(Provider<SurveyRepository> surveyServiceProvider, Provider<UserPreferences> userSessionProvider) {
        this.surveyServiceProvider = surveyServiceProvider;
        this.userSessionProvider = userSessionProvider;
    }


    @Override
    public SurveyViewModel get() {
        return newInstance(surveyServiceProvider.get(), userSessionProvider.get());
    }

    public static SurveyViewModelFactory create(Provider<SurveyRepository> surveyServiceProvider, Provider<UserPreferences> userSessionProvider) {
        return new SurveyViewModelFactory(surveyServiceProvider, userSessionProvider);
    }

    public static SurveyViewModel newInstance(SurveyRepository surveyService, UserPreferences userSessionProvider) {
        return new SurveyViewModel(surveyService, userSessionProvider);
    }
}
