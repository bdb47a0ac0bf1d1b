/*
 * Supplies StartMenuRepository instances to injection: create wraps a StartMenuApi provider, and
 * each get builds a new repository from a freshly resolved api.
 */
package pt.alvoria.somossantander.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.StartMenuApi;

public final class StartMenuRepositoryFactory implements Factory<StartMenuRepository> {
  private final Provider<StartMenuApi> provider;

  public StartMenuRepositoryFactory(Provider<StartMenuApi> provider) {
    this.provider = provider;
  }

  public static StartMenuRepositoryFactory create(Provider<StartMenuApi> provider) {
    return new StartMenuRepositoryFactory(provider);
  }

  /**
   * Builds a repository directly from an api when no provider is involved.
   */
  public static StartMenuRepository newInstance(StartMenuApi api) {
    return new StartMenuRepository(api);
  }

  @Override
  public StartMenuRepository get() {
    return newInstance(provider.get());
  }
}
