/*
 * Supplies LoginRepository instances to injection: each get resolves a LoginApi from the wrapped
 * provider and builds a new repository via newInstance.
 */
package pt.alvoria.somossantander.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.LoginApi;

public final class LoginRepositoryFactory implements Factory<LoginRepository> {
  private final Provider<LoginApi> provider;

  public LoginRepositoryFactory(Provider<LoginApi> provider) {
    this.provider = provider;
  }

  public static LoginRepositoryFactory create(Provider<LoginApi> provider) {
    return new LoginRepositoryFactory(provider);
  }

  /**
   * Must stay in this package because the repository constructor is package-private.
   */
  public static LoginRepository newInstance(LoginApi api) {
    return new LoginRepository(api);
  }

  @Override
  public LoginRepository get() {
    return newInstance(provider.get());
  }
}
