/*
 * Supplies a CommercialApi: get takes a Retrofit from retrofitProvider and has the NetworkModule
 * create the service through provideCommercialApi.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.CommercialApi;

import retrofit2.Retrofit;

public final class CommercialApiFactory implements Factory<CommercialApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommercialApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommercialApi get() {
    // The provider and the module are called anew on each get, and this class keeps no instance.
    return provideCommercialApi(module, retrofitProvider.get());
  }

  public static CommercialApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new CommercialApiFactory(module, retrofitProvider);
  }

  public static CommercialApi provideCommercialApi(NetworkModule instance, Retrofit retrofit) {
    // Can be called without a factory instance, given a module and a Retrofit; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideCommercialApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
