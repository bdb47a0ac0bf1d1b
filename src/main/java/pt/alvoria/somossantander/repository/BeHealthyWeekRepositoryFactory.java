/*
 * Dagger factory for BeHealthyWeekRepository. get() pulls a WeekRemoteSource from the provider
 * each call and hands it to newInstance, so every get() builds a new repository; create only wraps
 * the provider.
 */
package pt.alvoria.somossantander.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.remote.WeekRemoteSource;

public final class BeHealthyWeekRepositoryFactory implements Factory<BeHealthyWeekRepository> {
  private final Provider<WeekRemoteSource> dataSourceProvider;

  public BeHealthyWeekRepositoryFactory(Provider<WeekRemoteSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BeHealthyWeekRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static BeHealthyWeekRepositoryFactory create(
      Provider<WeekRemoteSource> dataSourceProvider) {
    return new BeHealthyWeekRepositoryFactory(dataSourceProvider);
  }

  public static BeHealthyWeekRepository newInstance(WeekRemoteSource dataSource) {
    return new BeHealthyWeekRepository(dataSource);
  }
}
