/*
 * Supplies ReadyRepository instances to injection: create wraps a ReadyApi provider, and each get
 * builds a new repository from a freshly resolved api.
 */
package pt.alvoria.somossantander.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.ReadyApi;

public final class ReadyRepositoryFactory implements Factory<ReadyRepository> {
  private final Provider<ReadyApi> provider;

  public ReadyRepositoryFactory(Provider<ReadyApi> provider) {
    this.provider = provider;
  }

  public static ReadyRepositoryFactory create(Provider<ReadyApi> provider) {
    return new ReadyRepositoryFactory(provider);
  }

  /**
   * Builds a repository straight from a given api, with no provider.
   */
  public static ReadyRepository newInstance(ReadyApi api) {
    return new ReadyRepository(api);
  }

  @Override
  public ReadyRepository get() {
    return newInstance(provider.get());
  }
}
