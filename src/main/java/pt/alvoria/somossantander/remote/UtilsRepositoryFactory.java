/*
 * Supplies UtilsRemoteSource instances to injection: create wraps a UtilsApi provider, and each
 * get builds a new instance from a freshly resolved api.
 */
package pt.alvoria.somossantander.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.UtilsApi;

public final class UtilsRepositoryFactory implements Factory<UtilsRemoteSource> {
  private final Provider<UtilsApi> provider;

  public UtilsRepositoryFactory(Provider<UtilsApi> provider) {
    this.provider = provider;
  }

  public static UtilsRepositoryFactory create(Provider<UtilsApi> provider) {
    return new UtilsRepositoryFactory(provider);
  }

  /**
   * Builds an instance straight from a given api, with no provider.
   */
  public static UtilsRemoteSource newInstance(UtilsApi api) {
    return new UtilsRemoteSource(api);
  }

  @Override
  public UtilsRemoteSource get() {
    return newInstance(provider.get());
  }
}
