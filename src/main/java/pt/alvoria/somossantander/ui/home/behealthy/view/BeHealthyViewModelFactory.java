/*
 * Dagger factory for BeHealthyViewModel. It holds one provider per constructor argument, and on
 * each get it asks every provider for a value and builds a new view model through newInstance.
 * Whether arguments are shared is up to the providers. This class keeps no view model, so two get
 * calls return two separate instances. newInstance is static, so code that already holds the five
 * arguments can build a view model without providers.
 */
package pt.alvoria.somossantander.ui.home.behealthy.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class BeHealthyViewModelFactory implements Factory<BeHealthyViewModel> {
  private final Provider<LogoutHandler> logoutHandlerProvider;
  private final Provider<BeHealthyViewState> viewStateProvider;
  private final Provider<HomeBannerState> homeBannerStateProvider;
  private final Provider<BeHealthyContentRepository> repositoryProvider;
  private final Provider<UserPreferences> connectionCheckerProvider;

  public BeHealthyViewModelFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<BeHealthyViewState> viewStateProvider, Provider<HomeBannerState> homeBannerStateProvider, Provider<BeHealthyContentRepository> repositoryProvider, Provider<UserPreferences> connectionCheckerProvider) {
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.viewStateProvider = viewStateProvider;
    this.homeBannerStateProvider = homeBannerStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.connectionCheckerProvider = connectionCheckerProvider;
  }

  @Override
  public BeHealthyViewModel get() {
    // The providers are called in constructor order: logout handler, view state, banner state,
    // repository, preferences.
    return newInstance(logoutHandlerProvider.get(), viewStateProvider.get(), homeBannerStateProvider.get(), repositoryProvider.get(), connectionCheckerProvider.get());
  }

  public static BeHealthyViewModel newInstance(LogoutHandler logoutHandler, BeHealthyViewState viewState, HomeBannerState homeBannerState, BeHealthyContentRepository repository, UserPreferences connectionChecker) {
    return new BeHealthyViewModel(logoutHandler, viewState, homeBannerState, repository, connectionChecker);
  }
}
