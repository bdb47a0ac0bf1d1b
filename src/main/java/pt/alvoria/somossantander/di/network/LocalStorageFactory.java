package pt.alvoria.somossantander.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import f.a.a.a.a;
import javax.inject.Provider;

/**
 * Supplies a from the module's provideAppHelper using a Context. CacheStorageFactory takes an a as
 * input.
 */
public final class LocalStorageFactory implements Factory<a> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public LocalStorageFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public a get() {
    return provideLocalStorage(module, contextProvider.get());
  }

  public static LocalStorageFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new LocalStorageFactory(module, contextProvider);
  }

  /**
   * The Context is passed straight through. A null result from the module throws.
   */
  public static a provideLocalStorage(NetworkModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAppHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
