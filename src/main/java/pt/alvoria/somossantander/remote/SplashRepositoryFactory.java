/*
 * Supplies SplashRepository instances to injection: each get resolves a SplashApi from the wrapped
 * provider and builds a new repository via newInstance.
 */
package pt.alvoria.somossantander.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.SplashApi;

public final class SplashRepositoryFactory implements Factory<SplashRepository> {
  private final Provider<SplashApi> provider;

  public SplashRepositoryFactory(Provider<SplashApi> provider) {
    this.provider = provider;
  }

  public static SplashRepositoryFactory create(Provider<SplashApi> provider) {
    return new SplashRepositoryFactory(provider);
  }

  /**
   * Needs this package because the repository constructor is package-private.
   */
  public static SplashRepository newInstance(SplashApi api) {
    return new SplashRepository(api);
  }

  @Override
  public SplashRepository get() {
    return newInstance(provider.get());
  }
}
