/*
 * Dagger factory for NewsRepository. get() pulls a remote news source from the provider on every
 * call and hands it to newInstance, so each get() builds a new repository; create only wraps the
 * provider.
 */
package pt.alvoria.somossantander.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsRepositoryFactory implements Factory<NewsRepository> {
  private final Provider<pt.alvoria.somossantander.remote.NewsRepository> dataSourceProvider;

  public NewsRepositoryFactory(
      Provider<pt.alvoria.somossantander.remote.NewsRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NewsRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static NewsRepositoryFactory create(
      Provider<pt.alvoria.somossantander.remote.NewsRepository> dataSourceProvider) {
    return new NewsRepositoryFactory(dataSourceProvider);
  }

  public static NewsRepository newInstance(
      pt.alvoria.somossantander.remote.NewsRepository dataSource) {
    return new NewsRepository(dataSource);
  }
}
