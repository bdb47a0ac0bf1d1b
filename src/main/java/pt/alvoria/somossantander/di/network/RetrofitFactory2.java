/*
 * Assembles a Retrofit by passing three provided inputs, an OkHttpClient, a base URL String and a
 * GsonConverterFactory, to the module's provideApiRetrofit. Retrofit is the type each API factory
 * here requests through its Provider<Retrofit>.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory2 implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Which String binding fills this is decided where the factory is created, not here.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<GsonConverterFactory> converterProvider;

  public RetrofitFactory2(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public Retrofit get() {
    // The providers resolve left to right: client, then URL, then converter.
    return provideRetrofit(
        module, clientProvider.get(), baseUrlProvider.get(), converterProvider.get());
  }

  public static RetrofitFactory2 create(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> converterProvider) {
    return new RetrofitFactory2(module, clientProvider, baseUrlProvider, converterProvider);
  }

  public static Retrofit provideRetrofit(
      NetworkModule instance,
      OkHttpClient client,
      String url,
      GsonConverterFactory converterFactory) {
    // A null Retrofit from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideApiRetrofit(client, url, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
