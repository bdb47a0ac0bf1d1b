/*
 * Dagger factory for BeHealthyRepository. get() pulls a BeHealthyRemoteSource from the provider on
 * every call and passes it to newInstance, which builds a new repository each time; create only
 * wraps the provider.
 */
package pt.alvoria.somossantander.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.remote.BeHealthyRemoteSource;

public final class BeHealthyRepositoryFactory implements Factory<BeHealthyRepository> {
  private final Provider<BeHealthyRemoteSource> dataSourceProvider;

  public BeHealthyRepositoryFactory(Provider<BeHealthyRemoteSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BeHealthyRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static BeHealthyRepositoryFactory create(
      Provider<BeHealthyRemoteSource> dataSourceProvider) {
    return new BeHealthyRepositoryFactory(dataSourceProvider);
  }

  public static BeHealthyRepository newInstance(BeHealthyRemoteSource dataSource) {
    return new BeHealthyRepository(dataSource);
  }
}
