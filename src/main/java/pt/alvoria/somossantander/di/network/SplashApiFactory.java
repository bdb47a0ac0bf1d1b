/*
 * Supplies a SplashApi by passing the Retrofit from retrofitProvider to the module's
 * provideSplashApi.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.SplashApi;

import retrofit2.Retrofit;

public final class SplashApiFactory implements Factory<SplashApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores the dependencies without resolving them.
   */
  public SplashApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SplashApi get() {
    // Each get makes a fresh Retrofit request and module call; any reuse is up to the provider and
    // the module.
    return provideSplashApi(module, retrofitProvider.get());
  }

  public static SplashApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new SplashApiFactory(module, retrofitProvider);
  }

  public static SplashApi provideSplashApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module is rejected with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideSplashApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
