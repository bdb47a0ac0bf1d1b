/*
 * Dagger factory for CategoriesRepository. get() pulls a CategoryRepository from the provider each
 * call and passes it to newInstance, building a new repository each time; keeping one instance for
 * @Singleton happens around this factory.
 */
package pt.alvoria.somossantander.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.remote.CategoryRepository;

public final class CategoriesRepositoryFactory implements Factory<CategoriesRepository> {
  private final Provider<CategoryRepository> dataSourceProvider;

  public CategoriesRepositoryFactory(Provider<CategoryRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CategoriesRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static CategoriesRepositoryFactory create(
      Provider<CategoryRepository> dataSourceProvider) {
    return new CategoriesRepositoryFactory(dataSourceProvider);
  }

  public static CategoriesRepository newInstance(CategoryRepository dataSource) {
    return new CategoriesRepository(dataSource);
  }
}
