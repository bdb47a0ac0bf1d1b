/*
 * Supplies MenuRepository instances to injection: create wraps a MenuApi provider, and get builds
 * a new repository from a freshly resolved api each time.
 */
package pt.alvoria.somossantander.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.MenuApi;

public final class MenuRepositoryFactory implements Factory<MenuRepository> {
  private final Provider<MenuApi> provider;

  public MenuRepositoryFactory(Provider<MenuApi> provider) {
    this.provider = provider;
  }

  public static MenuRepositoryFactory create(Provider<MenuApi> provider) {
    return new MenuRepositoryFactory(provider);
  }

  /**
   * Builds a repository straight from an api, with no provider involved.
   */
  public static MenuRepository newInstance(MenuApi api) {
    return new MenuRepository(api);
  }

  @Override
  public MenuRepository get() {
    return newInstance(provider.get());
  }
}
