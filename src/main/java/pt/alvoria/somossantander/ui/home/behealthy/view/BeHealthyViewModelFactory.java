package pt.alvoria.somossantander.ui.home.behealthy.view;

import dagger.internal.Factory;

import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.repository2.EventsViewModel;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

/**
 * newInstance passes the five dependencies to the constructor unchanged and in the same order.
 */
public final class BeHealthyViewModelFactory implements Factory<BeHealthyViewModel> {
  public static BeHealthyViewModel newInstance(LogoutHandler logoutHandler, BeHealthyViewState viewState, HomeBannerState homeBannerState, EventsViewModel repository, UserPreferences connectionChecker) {
    return new BeHealthyViewModel(logoutHandler, viewState, homeBannerState, repository, connectionChecker);
  }
}
