/*
 * Builds an AcademyEventsViewModel for the injection graph. get() gathers the logout handler, an
 * AcademyHeaderViewModel, the CachingAcademyRepository, user preferences and the home banner
 * state, in that order, and hands them to a new view model on each call. The repository is the
 * same type that CachingAcademyRepositoryFactory builds, so the events and video screens draw on
 * one repository type.
 */
package pt.alvoria.somossantander.ui.home.academy.events;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.repository2.CachingAcademyRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class AcademyEventsViewModelFactory implements Factory<AcademyEventsViewModel> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<AcademyHeaderViewModel> headerViewModelProvider;
    /**
     * Supplies the CachingAcademyRepository argument.
     */
    private final Provider<CachingAcademyRepository> eventsRepositoryProvider;
    private final Provider<UserPreferences> preferencesProvider;
    /**
     * Supplies the HomeBannerState argument.
     */
    private final Provider<HomeBannerState> homeNavigatorProvider;

    public AcademyEventsViewModelFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<AcademyHeaderViewModel> headerViewModelProvider, Provider<CachingAcademyRepository> eventsRepositoryProvider, Provider<UserPreferences> preferencesProvider, Provider<HomeBannerState> homeNavigatorProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.headerViewModelProvider = headerViewModelProvider;
        this.eventsRepositoryProvider = eventsRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.homeNavigatorProvider = homeNavigatorProvider;
    }

    @Override
    public AcademyEventsViewModel get() {
        return new AcademyEventsViewModel(logoutHandlerProvider.get(), headerViewModelProvider.get(), eventsRepositoryProvider.get(), preferencesProvider.get(), homeNavigatorProvider.get());
    }
}
