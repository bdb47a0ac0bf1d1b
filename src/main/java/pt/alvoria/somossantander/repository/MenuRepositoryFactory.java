/*
 * Dagger factory for MenuRepository. get() pulls a remote menu source from the provider each call
 * and passes it to newInstance, so every get() builds a new repository; the remote type shares
 * this simple name, hence the full name.
 */
package pt.alvoria.somossantander.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRepositoryFactory implements Factory<MenuRepository> {
  private final Provider<pt.alvoria.somossantander.remote.MenuRepository> dataSourceProvider;

  public MenuRepositoryFactory(
      Provider<pt.alvoria.somossantander.remote.MenuRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MenuRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static MenuRepositoryFactory create(
      Provider<pt.alvoria.somossantander.remote.MenuRepository> dataSourceProvider) {
    return new MenuRepositoryFactory(dataSourceProvider);
  }

  public static MenuRepository newInstance(
      pt.alvoria.somossantander.remote.MenuRepository dataSource) {
    return new MenuRepository(dataSource);
  }
}
