/*
 * Dagger factory for ReadyPresenter: on each get() it takes a logout handler, banner state,
 * ReadyItemsViewModel and ReadyViewModel from four providers and builds a new presenter.
 */
package pt.alvoria.somossantander.ui.home.readyfeed;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.ReadyItemsViewModel;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class ReadyPresenterFactory implements Factory<ReadyPresenter> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<HomeBannerState> bannerStateProvider;
    private final Provider<ReadyItemsViewModel> readyItemsViewModelProvider;
    /**
     * ReadyViewModel comes from this package, while ReadyItemsViewModel comes from the repository2
     * package; the presenter receives both.
     */
    private final Provider<ReadyViewModel> readyViewModelProvider;

    public ReadyPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<HomeBannerState> bannerStateProvider, Provider<ReadyItemsViewModel> readyItemsViewModelProvider, Provider<ReadyViewModel> readyViewModelProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.bannerStateProvider = bannerStateProvider;
        this.readyItemsViewModelProvider = readyItemsViewModelProvider;
        this.readyViewModelProvider = readyViewModelProvider;
    }

    @Override
    public ReadyPresenter get() {
        // Providers are read once per call in constructor order, so two calls give two presenters.
        return new ReadyPresenter(logoutHandlerProvider.get(), bannerStateProvider.get(), readyItemsViewModelProvider.get(), readyViewModelProvider.get());
    }
}
