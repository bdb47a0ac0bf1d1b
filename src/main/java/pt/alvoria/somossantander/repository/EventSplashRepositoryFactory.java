/*
 * Dagger factory for EventSplashRepository. get() pulls a SplashRepository from the provider on
 * every call and passes it to newInstance, so each get() builds a new repository; create only
 * wraps the provider.
 */
package pt.alvoria.somossantander.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.remote.SplashRepository;

public final class EventSplashRepositoryFactory implements Factory<EventSplashRepository> {
  private final Provider<SplashRepository> dataSourceProvider;

  public EventSplashRepositoryFactory(Provider<SplashRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public EventSplashRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static EventSplashRepositoryFactory create(
      Provider<SplashRepository> dataSourceProvider) {
    return new EventSplashRepositoryFactory(dataSourceProvider);
  }

  public static EventSplashRepository newInstance(SplashRepository dataSource) {
    return new EventSplashRepository(dataSource);
  }
}
