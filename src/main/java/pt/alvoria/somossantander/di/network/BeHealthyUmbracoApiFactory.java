/*
 * Dagger factory that produces the BeHealthyUmbracoApi service. get() pulls a Retrofit from its
 * provider and hands it, with the module, to the static helper, which delegates to
 * NetworkModule.provideBeHealthyUmbracoApi and rejects a null result.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.BeHealthyUmbracoApi;

import retrofit2.Retrofit;

public final class BeHealthyUmbracoApiFactory
  implements Factory<BeHealthyUmbracoApi>
{
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;
  
  public BeHealthyUmbracoApiFactory(NetworkModule paramNetworkModule, Provider<Retrofit> paramProvider)
  {
    module = paramNetworkModule;
    retrofitProvider = paramProvider;
  }
  
  public static BeHealthyUmbracoApiFactory create(NetworkModule paramNetworkModule, Provider<Retrofit> paramProvider)
  {
    return new BeHealthyUmbracoApiFactory(paramNetworkModule, paramProvider);
  }
  
  public static BeHealthyUmbracoApi provideBeHealthyUmbracoApi(NetworkModule paramNetworkModule, Retrofit paramRetrofit)
  {
    BeHealthyUmbracoApi api = paramNetworkModule.provideBeHealthyUmbracoApi(paramRetrofit);
    // Throws a NullPointerException with this message if the module returns null, because the
    // binding is not declared nullable.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
  
  @Override
  public BeHealthyUmbracoApi get()
  {
    return provideBeHealthyUmbracoApi(module, retrofitProvider.get());
  }
}
