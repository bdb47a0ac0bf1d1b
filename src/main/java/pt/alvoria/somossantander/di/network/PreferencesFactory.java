/*
 * Yields an HttpProxyCacheServer, not preferences, by giving the module's provideContextHelper a
 * Context from the injected provider.
 */
package pt.alvoria.somossantander.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.danikula.videocache.HttpProxyCacheServer;
import javax.inject.Provider;

/**
 * Supplies HttpProxyCacheServer from the module's provideContextHelper and needs only a Context.
 */
public final class PreferencesFactory implements Factory<HttpProxyCacheServer> {
  private final NetworkModule module;

  /**
   * The only input besides the module, resolved anew on every get.
   */
  private final Provider<Context> contextProvider;

  public PreferencesFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpProxyCacheServer get() {
    // Each call builds through the module again; this class keeps no server instance between
    // calls.
    return providePreferences(module, contextProvider.get());
  }

  public static PreferencesFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new PreferencesFactory(module, contextProvider);
  }

  public static HttpProxyCacheServer providePreferences(NetworkModule instance, Context context) {
    // A null server from provideContextHelper throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideContextHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
