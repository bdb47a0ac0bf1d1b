/*
 * A Dagger Factory for CategoriesRepository: each get() asks the provider for the remote
 * CategoriesRepository and builds a new instance around it, and the factory keeps no instance of
 * its own.
 */
package pt.alvoria.somossantander.repository2;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class CategoriesRepositoryFactory implements Factory<CategoriesRepository> {
  private final Provider<pt.alvoria.somossantander.repository.CategoriesRepository> provider;

  public CategoriesRepositoryFactory(Provider<pt.alvoria.somossantander.repository.CategoriesRepository> provider) {  
    this.provider = provider;
  }

  @Override
  public CategoriesRepository get() {  
    return newInstance(provider.get());
  }

  public static CategoriesRepositoryFactory create(Provider<pt.alvoria.somossantander.repository.CategoriesRepository> provider) {  
    return new CategoriesRepositoryFactory(provider);
  }

  /**
   * Works because the repository constructor is package-private and this class shares its package.
   */
  public static CategoriesRepository newInstance(pt.alvoria.somossantander.repository.CategoriesRepository categoriesApi) {  
    return new CategoriesRepository(categoriesApi);
  }
}
