/*
 * Dagger factory for MenuPresenter: it stores four providers, and on each get() it takes one
 * instance from each to build a new presenter, so nothing is resolved before the first call.
 */
package pt.alvoria.somossantander.ui.home.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.MenuRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class MenuPresenterFactory implements Factory<MenuPresenter> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<HomeBannerState> loaderProvider;
    private final Provider<MenuRepository> menuServiceProvider;
    /**
     * The MenuLoadingViewModel also comes from a provider, so the presenter receives it already
     * built.
     */
    private final Provider<MenuLoadingViewModel> loadingStateProvider;

    public MenuPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<HomeBannerState> loaderProvider, Provider<MenuRepository> menuServiceProvider, Provider<MenuLoadingViewModel> loadingStateProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.loaderProvider = loaderProvider;
        this.menuServiceProvider = menuServiceProvider;
        this.loadingStateProvider = loadingStateProvider;
    }

    @Override
    public MenuPresenter get() {
        // The order matches the presenter constructor: logout handler, banner state, menu
        // repository, then loading view model.
        return new MenuPresenter(logoutHandlerProvider.get(), loaderProvider.get(), menuServiceProvider.get(), loadingStateProvider.get());
    }
}
