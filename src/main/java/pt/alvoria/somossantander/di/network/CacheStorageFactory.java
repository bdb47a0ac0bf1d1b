/*
 * Yields a ChuckerInterceptor, despite the storage naming, by resolving a ChuckerCollector and a
 * Context from two providers and passing both to the module's provideHelperWithContext.
 */
package pt.alvoria.somossantander.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import javax.inject.Provider;

/**
 * Builds ChuckerInterceptor from a ChuckerCollector and a Context. OkHttpClientFactory consumes the ChuckerInterceptor.
 */
public final class CacheStorageFactory implements Factory<ChuckerInterceptor> {
  private final NetworkModule module;

  /**
   * Source of the ChuckerCollector argument; the field is named storage but holds a collector
   * provider.
   */
  private final Provider<ChuckerCollector> storageProvider;

  private final Provider<Context> contextProvider;

  public CacheStorageFactory(
      NetworkModule module,
      Provider<ChuckerCollector> storageProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // Arguments are evaluated left to right, so the ChuckerCollector is resolved before the Context is requested.
    return provideCacheStorage(module, storageProvider.get(), contextProvider.get());
  }

  /**
   * Works the same as the constructor and resolves nothing, so the providers are first called only
   * when get runs.
   */
  public static CacheStorageFactory create(
      NetworkModule module,
      Provider<ChuckerCollector> storageProvider,
      Provider<Context> contextProvider) {
    return new CacheStorageFactory(module, storageProvider, contextProvider);
  }

  public static ChuckerInterceptor provideCacheStorage(
      NetworkModule instance, ChuckerCollector storage, Context context) {
    // The module method's name differs from this method's; the null check turns a null interceptor
    // into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHelperWithContext(storage, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
