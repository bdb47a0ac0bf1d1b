/*
 * Dagger factory for HomeViewModel2. get pulls an AnalyticsManager from the provider on each call
 * and passes it to newInstance, which calls the package-private constructor, so every get returns
 * a new view model.
 */
package pt.alvoria.somossantander.ui.home.academy;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.analytics.AnalyticsManager;

public final class HomeViewModelFactory2 implements Factory<HomeViewModel2> {
  private final Provider<AnalyticsManager> analyticsTrackerProvider;

  public HomeViewModelFactory2(Provider<AnalyticsManager> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public HomeViewModel2 get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static HomeViewModel2 newInstance(AnalyticsManager analyticsTracker) {
    return new HomeViewModel2(analyticsTracker);
  }
}
