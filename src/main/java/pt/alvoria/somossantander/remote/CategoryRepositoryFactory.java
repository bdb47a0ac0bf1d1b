/*
 * Supplies CategoryRepository instances to injection: get asks the CategoryApi provider for an api
 * on each call and builds a new repository through newInstance, so the factory keeps no instance
 * of its own.
 */
package pt.alvoria.somossantander.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.CategoryApi;

public final class CategoryRepositoryFactory implements Factory<CategoryRepository> {
  private final Provider<CategoryApi> provider;

  public CategoryRepositoryFactory(Provider<CategoryApi> provider) {
    this.provider = provider;
  }

  public static CategoryRepositoryFactory create(Provider<CategoryApi> provider) {
    return new CategoryRepositoryFactory(provider);
  }

  /**
   * Lives in the repository's package because the repository constructor is package-private.
   */
  public static CategoryRepository newInstance(CategoryApi api) {
    return new CategoryRepository(api);
  }

  @Override
  public CategoryRepository get() {
    return newInstance(provider.get());
  }
}
