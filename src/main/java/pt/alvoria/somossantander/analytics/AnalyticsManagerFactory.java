/*
 * Dagger factory for AnalyticsManager. get() takes a GaTracker from the provider and builds a new
 * manager on every call, create wraps a provider, and newInstance builds a manager directly from a
 * given tracker.
 */
package pt.alvoria.somossantander.analytics;

import javax.inject.Provider;

public final class AnalyticsManagerFactory implements dagger.internal.Factory<AnalyticsManager> {
  private final Provider<GaTracker> provider;

  public AnalyticsManagerFactory(Provider<GaTracker> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsManager get() {
    return newInstance(provider.get());
  }

  public static AnalyticsManagerFactory create(Provider<GaTracker> provider) {
    return new AnalyticsManagerFactory(provider);
  }

  public static AnalyticsManager newInstance(GaTracker tracker) {
    return new AnalyticsManager(tracker);
  }
}
