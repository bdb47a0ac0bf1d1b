/*
 * Supplies a LoginApi through the module's provideLoginApi, using a Retrofit obtained from
 * retrofitProvider when get is called.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.LoginApi;

import retrofit2.Retrofit;

public final class LoginApiFactory implements Factory<LoginApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores the references only; no provider runs here.
   */
  public LoginApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    // Fetches the Retrofit on each call, so sharing one Retrofit across APIs depends on the
    // provider.
    return provideLoginApi(module, retrofitProvider.get());
  }

  public static LoginApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new LoginApiFactory(module, retrofitProvider);
  }

  public static LoginApi provideLoginApi(NetworkModule instance, Retrofit retrofit) {
    // A NullPointerException with this message replaces any null the module returns.
    return Preconditions.checkNotNull(instance.provideLoginApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
