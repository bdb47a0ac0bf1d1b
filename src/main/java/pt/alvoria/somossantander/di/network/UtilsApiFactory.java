/*
 * Dagger factory for the utils service. get() takes a Retrofit from its provider and passes it to
 * NetworkModule.provideUtilsApiBinding through the static helper, which rejects a null result.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.UtilsApi;

import retrofit2.Retrofit;

public final class UtilsApiFactory
  implements Factory<UtilsApi>
{
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;
  
  public UtilsApiFactory(NetworkModule paramNetworkModule, Provider<Retrofit> paramProvider)
  {
    module = paramNetworkModule;
    retrofitProvider = paramProvider;
  }
  
  public static UtilsApiFactory create(NetworkModule paramNetworkModule, Provider<Retrofit> paramProvider)
  {
    return new UtilsApiFactory(paramNetworkModule, paramProvider);
  }
  
  public static UtilsApi provideUtilsApi(NetworkModule paramNetworkModule, Retrofit paramRetrofit)
  {
    UtilsApi api = paramNetworkModule.provideUtilsApiBinding(paramRetrofit);
    // A null service from the module fails here with a NullPointerException.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
  
  @Override
  public UtilsApi get()
  {
    return provideUtilsApi(module, retrofitProvider.get());
  }
}
