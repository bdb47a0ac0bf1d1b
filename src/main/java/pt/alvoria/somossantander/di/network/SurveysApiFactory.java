/*
 * Dagger factory for the surveys service. get() takes a Retrofit from its provider and passes it
 * to NetworkModule.provideSurveysApi through the static helper, which rejects a null result. The
 * Retrofit supplied determines which host the survey calls reach.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.SurveysApi;

import retrofit2.Retrofit;

public final class SurveysApiFactory
  implements Factory<SurveysApi>
{
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;
  
  public SurveysApiFactory(NetworkModule paramNetworkModule, Provider<Retrofit> paramProvider)
  {
    module = paramNetworkModule;
    retrofitProvider = paramProvider;
  }
  
  public static SurveysApiFactory create(NetworkModule paramNetworkModule, Provider<Retrofit> paramProvider)
  {
    return new SurveysApiFactory(paramNetworkModule, paramProvider);
  }
  
  public static SurveysApi provideSurveysApi(NetworkModule paramNetworkModule, Retrofit paramRetrofit)
  {
    SurveysApi api = paramNetworkModule.provideSurveysApi(paramRetrofit);
    // A null service from the module fails here with a NullPointerException.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
  
  @Override
  public SurveysApi get()
  {
    return provideSurveysApi(module, retrofitProvider.get());
  }
}
