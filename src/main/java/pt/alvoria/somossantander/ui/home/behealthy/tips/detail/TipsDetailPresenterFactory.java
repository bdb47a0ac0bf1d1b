/*
 * Dagger factory for TipsDetailPresenter. Each get reads its four providers once and builds a new
 * presenter from a LogoutHandler, a HomeBannerState, a BeHealthyContentRepository and a
 * TipsDetailViewModel.
 */
package pt.alvoria.somossantander.ui.home.behealthy.tips.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class TipsDetailPresenterFactory implements Factory<TipsDetailPresenter> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<HomeBannerState> stateHolderProvider;
    private final Provider<BeHealthyContentRepository> dataSourceProvider;
    private final Provider<TipsDetailViewModel> tipsDetailViewModelProvider;

    public TipsDetailPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<HomeBannerState> stateHolderProvider, Provider<BeHealthyContentRepository> dataSourceProvider, Provider<TipsDetailViewModel> tipsDetailViewModelProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.tipsDetailViewModelProvider = tipsDetailViewModelProvider;
    }

    @Override
    public TipsDetailPresenter get() {
        // The arguments follow the presenter constructor's order, with the view model last.
        return new TipsDetailPresenter(logoutHandlerProvider.get(), stateHolderProvider.get(), dataSourceProvider.get(), tipsDetailViewModelProvider.get());
    }
}
