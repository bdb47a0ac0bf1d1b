/*
 * Builds WeekRemoteSource objects for dependency injection. create wraps a provider of
 * BeHealthyWeekApi, and each get call pulls an api from it and passes it to newInstance, so the
 * factory itself caches nothing.
 */
package pt.alvoria.somossantander.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.BeHealthyWeekApi;

public final class BeHealthyWeekRepositoryFactory implements Factory<WeekRemoteSource> {
  private final Provider<BeHealthyWeekApi> provider;

  public BeHealthyWeekRepositoryFactory(Provider<BeHealthyWeekApi> provider) {
    this.provider = provider;
  }

  public static BeHealthyWeekRepositoryFactory create(Provider<BeHealthyWeekApi> provider) {
    return new BeHealthyWeekRepositoryFactory(provider);
  }

  /**
   * A new WeekRemoteSource is built on every call.
   */
  public static WeekRemoteSource newInstance(BeHealthyWeekApi api) {
    return new WeekRemoteSource(api);
  }

  @Override
  public WeekRemoteSource get() {
    return newInstance(provider.get());
  }
}
