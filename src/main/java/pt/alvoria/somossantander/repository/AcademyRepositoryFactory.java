/*
 * Dagger factory that builds an AcademyRepository from a provider of the remote academy source.
 * get() asks the provider for a source on every call and hands it to newInstance, so each get()
 * yields a new repository; create wraps a provider and newInstance works without one.
 */
package pt.alvoria.somossantander.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcademyRepositoryFactory implements Factory<AcademyRepository> {
  private final Provider<pt.alvoria.somossantander.remote.AcademyRepository> dataSourceProvider;

  public AcademyRepositoryFactory(
      Provider<pt.alvoria.somossantander.remote.AcademyRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AcademyRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static AcademyRepositoryFactory create(
      Provider<pt.alvoria.somossantander.remote.AcademyRepository> dataSourceProvider) {
    return new AcademyRepositoryFactory(dataSourceProvider);
  }

  public static AcademyRepository newInstance(
      pt.alvoria.somossantander.remote.AcademyRepository dataSource) {
    return new AcademyRepository(dataSource);
  }
}
