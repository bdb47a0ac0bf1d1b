/*
 * Dagger factory for TipsPresenter. It stores five providers and reads each once on every get, so
 * each call builds a new presenter from the objects returned at that moment.
 */
package pt.alvoria.somossantander.ui.home.behealthy.tips;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class TipsPresenterFactory implements Factory<TipsPresenter> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    /**
     * Supplies the HomeBannerState, passed as the second argument.
     */
    private final Provider<HomeBannerState> stateHolderProvider;
    private final Provider<UserPreferences> userPreferencesProvider;
    /**
     * Supplies the TipsViewModel, passed fourth.
     */
    private final Provider<TipsViewModel> modelProvider;
    private final Provider<BeHealthyContentRepository> dataSourceProvider;

    public TipsPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<HomeBannerState> stateHolderProvider, Provider<UserPreferences> userPreferencesProvider, Provider<TipsViewModel> modelProvider, Provider<BeHealthyContentRepository> dataSourceProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.modelProvider = modelProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public TipsPresenter get() {
        // The order is logout handler, banner state, preferences, view model, repository, unlike
        // the events and infos list presenters, which take the view model second.
        return new TipsPresenter(logoutHandlerProvider.get(), stateHolderProvider.get(), userPreferencesProvider.get(), modelProvider.get(), dataSourceProvider.get());
    }
}
