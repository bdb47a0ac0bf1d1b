package pt.alvoria.somossantander.ui.home.academy;

import dagger.internal.Factory;

import pt.alvoria.somossantander.analytics.AnalyticsManager;

public final class HomeViewModelFactory2 implements Factory<HomeViewModel2> {
  /**
   * Builds the view model directly, with the same single analytics dependency its injected
   * constructor takes.
   */
  public static HomeViewModel2 newInstance(AnalyticsManager analyticsTracker) {
    return new HomeViewModel2(analyticsTracker);
  }
}
