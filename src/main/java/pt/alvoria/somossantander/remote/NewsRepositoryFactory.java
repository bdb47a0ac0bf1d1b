/*
 * Supplies NewsRepository instances to injection: get resolves a NewsApi from the wrapped provider
 * on each call and builds a new repository with it.
 */
package pt.alvoria.somossantander.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.NewsApi;

public final class NewsRepositoryFactory implements Factory<NewsRepository> {
  private final Provider<NewsApi> provider;

  public NewsRepositoryFactory(Provider<NewsApi> provider) {
    this.provider = provider;
  }

  public static NewsRepositoryFactory create(Provider<NewsApi> provider) {
    return new NewsRepositoryFactory(provider);
  }

  /**
   * Skips the provider when an api is already at hand.
   */
  public static NewsRepository newInstance(NewsApi api) {
    return new NewsRepository(api);
  }

  @Override
  public NewsRepository get() {
    return newInstance(provider.get());
  }
}
