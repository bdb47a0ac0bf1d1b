/*
 * Dagger factory for InfosListPresenter. The five providers are kept from construction and each is
 * read once per get, so every get yields a new presenter. Sharing of dependencies between
 * presenters depends only on what the providers return.
 */
package pt.alvoria.somossantander.ui.home.behealthy.infos;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class InfosListPresenterFactory implements Factory<InfosListPresenter> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<InfosListViewModel> viewModelProvider;
    private final Provider<BeHealthyContentRepository> repositoryProvider;
    /**
     * Supplies the UserPreferences instance, passed as the presenter's fourth argument.
     */
    private final Provider<UserPreferences> featureTogglesProvider;
    /**
     * Supplies the HomeBannerState, passed last.
     */
    private final Provider<HomeBannerState> progressControllerProvider;

    public InfosListPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<InfosListViewModel> viewModelProvider, Provider<BeHealthyContentRepository> repositoryProvider, Provider<UserPreferences> featureTogglesProvider, Provider<HomeBannerState> progressControllerProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.viewModelProvider = viewModelProvider;
        this.repositoryProvider = repositoryProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.progressControllerProvider = progressControllerProvider;
    }

    @Override
    public InfosListPresenter get() {
        // The calls follow the presenter constructor's parameter order; changing that constructor
        // means reordering them.
        return new InfosListPresenter(logoutHandlerProvider.get(), viewModelProvider.get(), repositoryProvider.get(), featureTogglesProvider.get(), progressControllerProvider.get());
    }
}
