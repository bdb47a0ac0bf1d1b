package pt.alvoria.somossantander.repository2;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository.CategoriesApi;

/**
 * Builds CategoriesRepository through its package-private constructor, which classes outside this
 * package cannot call directly.
 */
public final class CategoriesRepositoryFactory implements Factory<CategoriesRepository> {
  private final Provider<CategoriesApi> provider;

  public CategoriesRepositoryFactory(Provider<CategoriesApi> provider) {  
    this.provider = provider;
  }

  @Override
  public CategoriesRepository get() {  
    return newInstance(provider.get());
  }

  public static CategoriesRepositoryFactory create(Provider<CategoriesApi> provider) {  
    return new CategoriesRepositoryFactory(provider);
  }

  public static CategoriesRepository newInstance(CategoriesApi categoriesApi) {  
    return new CategoriesRepository(categoriesApi);
  }
}
