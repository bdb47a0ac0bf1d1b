/*
 * Produces the OkHttpClient by resolving four inputs from providers and handing them to the
 * module's provideOkHttpClient. The AuthInterceptor passes through an Object parameter of the
 * static method and is cast back before the module call. Nothing is cached, so each get resolves
 * every provider again and builds the client through the module once more.
 */
package pt.alvoria.somossantander.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Assembles the OkHttpClient from the logging interceptor, AuthInterceptor, ChuckerInterceptor and Context.
 * RetrofitFactory2 takes this client.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  /**
   * Provider of the AuthInterceptor; despite the name session, it feeds the Object parameter of
   * provideOkHttpClient.
   */
  private final Provider<AuthInterceptor> sessionProvider;

  /**
   * Provider of the ChuckerInterceptor, the type CacheStorageFactory supplies, despite the
   * cacheStorage name.
   */
  private final Provider<ChuckerInterceptor> cacheStorageProvider;

  private final Provider<Context> contextProvider;

  public OkHttpClientFactory(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<AuthInterceptor> sessionProvider,
      Provider<ChuckerInterceptor> cacheStorageProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.sessionProvider = sessionProvider;
    this.cacheStorageProvider = cacheStorageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers run in argument order: logging interceptor, session, cache storage, then context.
    // Resolving the ChuckerInterceptor in turn resolves a ChuckerCollector first.
    return provideOkHttpClient(
        module,
        interceptorProvider.get(),
        sessionProvider.get(),
        cacheStorageProvider.get(),
        contextProvider.get());
  }

  /**
   * Creates the factory without resolving any provider.
   */
  public static OkHttpClientFactory create(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<AuthInterceptor> sessionProvider,
      Provider<ChuckerInterceptor> cacheStorageProvider,
      Provider<Context> contextProvider) {
    return new OkHttpClientFactory(
        module, interceptorProvider, sessionProvider, cacheStorageProvider, contextProvider);
  }

  // The session is passed as Object and cast back to AuthInterceptor.
  public static OkHttpClient provideOkHttpClient(
      NetworkModule instance,
      HttpLoggingInterceptor interceptor,
      Object session,
      ChuckerInterceptor cacheStorage,
      Context context) {
    // Passing anything other than an AuthInterceptor or null as session fails here with
    // ClassCastException; a null client from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(interceptor, (AuthInterceptor) session, cacheStorage, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
