/*
 * Produces a ChuckerCollector, not a storage object, by passing a Context from its provider to the
 * module's provideAppHelper.
 */
package pt.alvoria.somossantander.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.chuckerteam.chucker.api.ChuckerCollector;
import javax.inject.Provider;

/**
 * Supplies ChuckerCollector from the module's provideAppHelper using a Context. CacheStorageFactory takes a ChuckerCollector as
 * input.
 */
public final class LocalStorageFactory implements Factory<ChuckerCollector> {
  private final NetworkModule module;

  /**
   * The only dependency besides the module; its Context is fetched on each get.
   */
  private final Provider<Context> contextProvider;

  public LocalStorageFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerCollector get() {
    return provideLocalStorage(module, contextProvider.get());
  }

  /**
   * Builds the factory without touching the Context provider.
   */
  public static LocalStorageFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new LocalStorageFactory(module, contextProvider);
  }

  public static ChuckerCollector provideLocalStorage(NetworkModule instance, Context context) {
    // The module method is provideAppHelper, although this method is named provideLocalStorage; a
    // null collector throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideAppHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
