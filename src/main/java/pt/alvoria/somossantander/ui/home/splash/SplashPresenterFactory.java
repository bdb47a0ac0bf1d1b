/*
 * Dagger factory for SplashPresenter: each get() reads a logout handler, banner state,
 * SplashViewModel and BeHealthyRepository from the stored providers and builds a new presenter
 * with them.
 */
package pt.alvoria.somossantander.ui.home.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.BeHealthyRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<HomeBannerState> loadingStateProvider;
    /**
     * The SplashViewModel also comes from a provider, so the presenter receives it already built.
     */
    private final Provider<SplashViewModel> modelProvider;
    private final Provider<BeHealthyRepository> splashRepositoryProvider;

    public SplashPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<HomeBannerState> loadingStateProvider, Provider<SplashViewModel> modelProvider, Provider<BeHealthyRepository> splashRepositoryProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.loadingStateProvider = loadingStateProvider;
        this.modelProvider = modelProvider;
        this.splashRepositoryProvider = splashRepositoryProvider;
    }

    @Override
    public SplashPresenter get() {
        // Providers are read in constructor order on every call, and nothing is kept between
        // calls.
        return new SplashPresenter(logoutHandlerProvider.get(), loadingStateProvider.get(), modelProvider.get(), splashRepositoryProvider.get());
    }
}
