/*
 * Dagger factory that builds a new SurveyListPresenter on each get() from a logout handler and the
 * SurveyViewModel repository, both read from their providers at call time.
 */
package pt.alvoria.somossantander.ui.home.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.SurveyViewModel;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class SurveyListPresenterFactory implements Factory<SurveyListPresenter> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<SurveyViewModel> repositoryProvider;

    public SurveyListPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<SurveyViewModel> repositoryProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SurveyListPresenter get() {
        // Every call yields a separate presenter with its own empty flag and view reference.
        return new SurveyListPresenter(logoutHandlerProvider.get(), repositoryProvider.get());
    }
}
