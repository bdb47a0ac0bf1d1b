package pt.alvoria.somossantander.ui.home.academy;

import dagger.internal.Factory;

import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.repository2.AcademyViewModel;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

/**
 * Builds HomeViewModel from the same five dependencies its injectable constructor takes.
 */
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  public static HomeViewModel create(LogoutHandler logoutHandler, HomeViewModel2 player,
      HomeBannerState navigator, AcademyViewModel splashRepository, UserPreferences settings) {
    return new HomeViewModel(logoutHandler, player, navigator, splashRepository, settings);
  }
}
