/*
 * Dagger factory for ReadyRepository. get() pulls a remote ready source from the provider each
 * call and passes it to newInstance, so every get() builds a new repository; create only wraps the
 * provider and newInstance needs none.
 */
package pt.alvoria.somossantander.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadyRepositoryFactory implements Factory<ReadyRepository> {
  private final Provider<pt.alvoria.somossantander.remote.ReadyRepository> dataSourceProvider;

  public ReadyRepositoryFactory(
      Provider<pt.alvoria.somossantander.remote.ReadyRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ReadyRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ReadyRepositoryFactory create(
      Provider<pt.alvoria.somossantander.remote.ReadyRepository> dataSourceProvider) {
    return new ReadyRepositoryFactory(dataSourceProvider);
  }

  public static ReadyRepository newInstance(
      pt.alvoria.somossantander.remote.ReadyRepository datasource) {
    return new ReadyRepository(datasource);
  }
}
