/*
 * Builds a HomePresenter for the injection graph from six providers. get() asks them in
 * constructor order (categories repository, user preferences, HomeViewState, logout handler,
 * EventSplashViewModel and RegionRepository) and passes the results to a new presenter on every
 * call. Nothing is cached in the factory, so any sharing of these dependencies between presenters
 * comes from the providers themselves.
 */
package pt.alvoria.somossantander.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.repository2.CategoriesRepository;
import pt.alvoria.somossantander.repository2.EventSplashViewModel;
import pt.alvoria.somossantander.repository2.RegionRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class HomePresenterFactory implements Factory<HomePresenter> {
    /**
     * Supplies the CategoriesRepository, the presenter's first argument.
     */
    private final Provider<CategoriesRepository> repositoryProvider;
    private final Provider<UserPreferences> userPreferencesProvider;
    /**
     * Supplies the HomeViewState argument.
     */
    private final Provider<HomeViewState> stateProvider;
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<EventSplashViewModel> eventSplashViewModelProvider;
    /**
     * Supplies the RegionRepository, the presenter's last argument.
     */
    private final Provider<RegionRepository> syncRepositoryProvider;

    public HomePresenterFactory(Provider<CategoriesRepository> repositoryProvider, Provider<UserPreferences> userPreferencesProvider, Provider<HomeViewState> stateProvider, Provider<LogoutHandler> logoutHandlerProvider, Provider<EventSplashViewModel> eventSplashViewModelProvider, Provider<RegionRepository> syncRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.stateProvider = stateProvider;
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.eventSplashViewModelProvider = eventSplashViewModelProvider;
        this.syncRepositoryProvider = syncRepositoryProvider;
    }

    @Override
    public HomePresenter get() {
        return new HomePresenter(repositoryProvider.get(), userPreferencesProvider.get(), stateProvider.get(), logoutHandlerProvider.get(), eventSplashViewModelProvider.get(), syncRepositoryProvider.get());
    }
}
