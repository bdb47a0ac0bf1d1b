/*
 * Creates SplashViewModel for dependency injection. get draws an analytics manager from the
 * provider on each call, and newInstance builds one directly from a given manager.
 */
package pt.alvoria.somossantander.ui.home.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.analytics.AnalyticsManager;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AnalyticsManager> analyticsProvider;

  public SplashViewModel_Factory(Provider<AnalyticsManager> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static SplashViewModel newInstance(AnalyticsManager analytics) {
    return new SplashViewModel(analytics);
  }
}
