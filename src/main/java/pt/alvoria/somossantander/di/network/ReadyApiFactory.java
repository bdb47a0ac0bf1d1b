/*
 * Supplies a ReadyApi made by the NetworkModule's provideReadyApi from a Retrofit obtained through
 * retrofitProvider.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.ReadyApi;

import retrofit2.Retrofit;

public final class ReadyApiFactory implements Factory<ReadyApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Holds the provider unresolved until get.
   */
  public ReadyApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReadyApi get() {
    // The provider is queried and the module invoked on every call, with no caching here.
    return provideReadyApi(module, retrofitProvider.get());
  }

  public static ReadyApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ReadyApiFactory(module, retrofitProvider);
  }

  public static ReadyApi provideReadyApi(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideReadyApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
