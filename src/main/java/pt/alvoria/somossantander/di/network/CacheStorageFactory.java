package pt.alvoria.somossantander.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import f.a.a.a.a;
import f.a.a.a.b;
import javax.inject.Provider;

/**
 * Builds b from an a and a Context. OkHttpClientFactory consumes the b.
 */
public final class CacheStorageFactory implements Factory<b> {
  private final NetworkModule module;

  private final Provider<a> storageProvider;

  private final Provider<Context> contextProvider;

  public CacheStorageFactory(
      NetworkModule module,
      Provider<a> storageProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public b get() {
    // Arguments are evaluated left to right, so the a is resolved before the Context is requested.
    return provideCacheStorage(module, storageProvider.get(), contextProvider.get());
  }

  public static CacheStorageFactory create(
      NetworkModule module,
      Provider<a> storageProvider,
      Provider<Context> contextProvider) {
    return new CacheStorageFactory(module, storageProvider, contextProvider);
  }

  public static b provideCacheStorage(
      NetworkModule instance, a storage, Context context) {
    // A null from provideHelperWithContext throws rather than being returned.
    return Preconditions.checkNotNull(instance.provideHelperWithContext(storage, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
