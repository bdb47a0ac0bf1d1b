/*
 * Dagger factory for UserRepository, which needs two dependencies. get() pulls the login source
 * and then the preferences from their providers on every call and passes both to newInstance, so
 * each get() builds a new repository; keeping one instance for @Singleton happens around this
 * factory. Its package lets it reach the package-private constructor.
 */
package pt.alvoria.somossantander.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.remote.LoginRepository;

public final class UserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<LoginRepository> dataSourceProvider;

  private final Provider<UserPreferences> sessionManagerProvider;

  public UserRepositoryFactory(Provider<LoginRepository> dataSourceProvider,
      Provider<UserPreferences> sessionManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(dataSourceProvider.get(), sessionManagerProvider.get());
  }

  public static UserRepositoryFactory create(Provider<LoginRepository> dataSourceProvider,
      Provider<UserPreferences> sessionManagerProvider) {
    return new UserRepositoryFactory(dataSourceProvider, sessionManagerProvider);
  }

  public static UserRepository newInstance(LoginRepository dataSource,
      UserPreferences sessionManager) {
    return new UserRepository(dataSource, sessionManager);
  }
}
