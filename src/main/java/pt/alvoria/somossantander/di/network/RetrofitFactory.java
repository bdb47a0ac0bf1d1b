/*
 * Dagger factory that builds a Retrofit from three providers: an OkHttpClient, a base URL string
 * and a Gson converter. get() resolves all three on each call and passes them through the static
 * helper to NetworkModule.provideUmbracoRetrofit, rejecting a null result.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory
  implements Factory<Retrofit>
{
  /**
   * Supplies the base URL; for Retrofit to accept it, the string must end in "/".
   */
  private final Provider<String> baseUrlProvider;
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;
  private final NetworkModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  
  public RetrofitFactory(NetworkModule paramNetworkModule, Provider<OkHttpClient> paramProvider, Provider<String> paramProvider1, Provider<GsonConverterFactory> paramProvider2)
  {
    module = paramNetworkModule;
    okHttpClientProvider = paramProvider;
    baseUrlProvider = paramProvider1;
    gsonConverterFactoryProvider = paramProvider2;
  }
  
  public static RetrofitFactory create(NetworkModule paramNetworkModule, Provider<OkHttpClient> paramProvider, Provider<String> paramProvider1, Provider<GsonConverterFactory> paramProvider2)
  {
    return new RetrofitFactory(paramNetworkModule, paramProvider, paramProvider1, paramProvider2);
  }
  
  public static Retrofit provideRetrofit(NetworkModule paramNetworkModule, OkHttpClient paramOkHttpClient, String paramString, GsonConverterFactory paramGsonConverterFactory)
  {
    // The module method only wires the URL, client and converter it is given. The resulting
    // Retrofit therefore targets whatever base URL baseUrlProvider returned, not necessarily the
    // Umbraco one.
    Retrofit retrofit = paramNetworkModule.provideUmbracoRetrofit(paramOkHttpClient, paramString, paramGsonConverterFactory);
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
  
  @Override
  public Retrofit get()
  {
    return provideRetrofit(module, okHttpClientProvider.get(), baseUrlProvider.get(), gsonConverterFactoryProvider.get());
  }
}
