/*
 * Dagger factory for BeHealthyWeekDetailViewModel. It holds four providers and reads each one only
 * when get is called. Every get therefore builds a new view model from whatever the providers
 * return at that moment.
 */
package pt.alvoria.somossantander.ui.home.beHealthyWeek;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.BeHealthyRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class BeHealthyWeekDetailViewModelFactory implements Factory<BeHealthyWeekDetailViewModel> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    /**
     * Supplies the HomeBannerState, passed as the view model's second argument.
     */
    private final Provider<HomeBannerState> homeViewProvider;
    private final Provider<BeHealthyWeekDetailState> stateProvider;
    private final Provider<BeHealthyRepository> repositoryProvider;

    public BeHealthyWeekDetailViewModelFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<HomeBannerState> homeViewProvider, Provider<BeHealthyWeekDetailState> stateProvider, Provider<BeHealthyRepository> repositoryProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.homeViewProvider = homeViewProvider;
        this.stateProvider = stateProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BeHealthyWeekDetailViewModel get() {
        // The arguments follow the view model constructor's order: logout handler, banner state,
        // detail state, repository.
        return new BeHealthyWeekDetailViewModel(logoutHandlerProvider.get(), homeViewProvider.get(), stateProvider.get(), repositoryProvider.get());
    }
}
