/*
 * Dagger factory for VersionRepository. get() pulls a UtilsRemoteSource from the provider on every
 * call and hands it to newInstance, so each get() builds a new repository; create only wraps the
 * provider.
 */
package pt.alvoria.somossantander.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.remote.UtilsRemoteSource;

public final class VersionRepositoryFactory implements Factory<VersionRepository> {
  private final Provider<UtilsRemoteSource> dataSourceProvider;

  public VersionRepositoryFactory(Provider<UtilsRemoteSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public VersionRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static VersionRepositoryFactory create(
      Provider<UtilsRemoteSource> dataSourceProvider) {
    return new VersionRepositoryFactory(dataSourceProvider);
  }

  public static VersionRepository newInstance(UtilsRemoteSource dataSource) {
    return new VersionRepository(dataSource);
  }
}
