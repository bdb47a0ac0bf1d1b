package pt.alvoria.somossantander.ui.home.splash;

import dagger.internal.Factory;

import pt.alvoria.somossantander.analytics.AnalyticsManager;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Builds the splash view model with its analytics dependency, for injection.
   */
  public static SplashViewModel newInstance(AnalyticsManager analytics) {
    return new SplashViewModel(analytics);
  }
}
