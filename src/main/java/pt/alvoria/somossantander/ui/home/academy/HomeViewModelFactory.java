/*
 * Dagger factory for HomeViewModel that holds one Provider per constructor dependency. Each get
 * call takes a value from every provider and passes the values to create. create calls the
 * package-private constructor, so code can also build the view model with explicit dependencies.
 * Whether get hands out new or shared dependency instances depends on how each provider was set
 * up.
 */
package pt.alvoria.somossantander.ui.home.academy;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.repository2.CachingAcademyRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<LogoutHandler> logoutHandlerProvider;
  private final Provider<HomeViewModel2> playerProvider;
  private final Provider<HomeBannerState> navigatorProvider;
  private final Provider<CachingAcademyRepository> splashRepositoryProvider;
  private final Provider<UserPreferences> settingsProvider;

  public HomeViewModelFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<HomeViewModel2> playerProvider, Provider<HomeBannerState> navigatorProvider, Provider<CachingAcademyRepository> splashRepositoryProvider, Provider<UserPreferences> settingsProvider) {
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.playerProvider = playerProvider;
    this.navigatorProvider = navigatorProvider;
    this.splashRepositoryProvider = splashRepositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are asked in constructor-parameter order, and each call builds a new
    // HomeViewModel.
    return create(logoutHandlerProvider.get(), playerProvider.get(), navigatorProvider.get(), splashRepositoryProvider.get(), settingsProvider.get());
  }

  public static HomeViewModel create(LogoutHandler logoutHandler, HomeViewModel2 player,
      HomeBannerState navigator, CachingAcademyRepository splashRepository, UserPreferences settings) {
    return new HomeViewModel(logoutHandler, player, navigator, splashRepository, settings);
  }
}
