/*
 * Dagger factory for CommercialViewModel. It stores four providers and reads each one on every
 * get, so each call builds a new view model. The view model gets a repository, a banner state, a
 * loading view model and a LogoutHandler.
 */
package pt.alvoria.somossantander.ui.home.commercial;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.CommercialRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class CommercialViewModelFactory implements Factory<CommercialViewModel> {
    private final Provider<CommercialRepository> repositoryProvider;
    /**
     * Supplies the HomeBannerState, passed as the second argument.
     */
    private final Provider<HomeBannerState> progressControllerProvider;
    /**
     * Supplies a LoadingViewModel, the third argument; it is new per view model only if the
     * provider creates one on each call.
     */
    private final Provider<LoadingViewModel> loadingViewModelProvider;
    private final Provider<LogoutHandler> logoutHandlerProvider;

    public CommercialViewModelFactory(Provider<CommercialRepository> repositoryProvider, Provider<HomeBannerState> progressControllerProvider, Provider<LoadingViewModel> loadingViewModelProvider, Provider<LogoutHandler> logoutHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.progressControllerProvider = progressControllerProvider;
        this.loadingViewModelProvider = loadingViewModelProvider;
        this.logoutHandlerProvider = logoutHandlerProvider;
    }

    @Override
    public CommercialViewModel get() {
        // Unlike the other factories here, the repository comes first and the logout handler last,
        // following this constructor's order.
        return new CommercialViewModel(repositoryProvider.get(), progressControllerProvider.get(), loadingViewModelProvider.get(), logoutHandlerProvider.get());
    }
}
