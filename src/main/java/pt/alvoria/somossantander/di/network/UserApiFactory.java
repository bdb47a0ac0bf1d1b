/*
 * Supplies a UserApi made by the module's provideUserApi from a Retrofit that the injected
 * provider returns.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.UserApi;

import retrofit2.Retrofit;

public final class UserApiFactory implements Factory<UserApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores references only; no provider runs until get.
   */
  public UserApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // Each get resolves the Retrofit and calls the module again, keeping nothing.
    return provideUserApi(module, retrofitProvider.get());
  }

  public static UserApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new UserApiFactory(module, retrofitProvider);
  }

  public static UserApi provideUserApi(NetworkModule instance, Retrofit retrofit) {
    // A null UserApi from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
