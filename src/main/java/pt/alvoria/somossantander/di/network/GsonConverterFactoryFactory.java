/*
 * Dagger factory that supplies the Gson converter by delegating to
 * NetworkModule.provideGsonConverterFactory. It needs no providers, since the module method takes
 * no arguments.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterFactoryFactory
  implements Factory<GsonConverterFactory>
{
  private final NetworkModule module;
  
  public GsonConverterFactoryFactory(NetworkModule paramNetworkModule)
  {
    module = paramNetworkModule;
  }
  
  public static GsonConverterFactoryFactory create(NetworkModule paramNetworkModule)
  {
    return new GsonConverterFactoryFactory(paramNetworkModule);
  }
  
  public static GsonConverterFactory provideGsonConverterFactory(NetworkModule paramNetworkModule)
  {
    GsonConverterFactory factory = paramNetworkModule.provideGsonConverterFactory();
    // A null from the module fails here with a NullPointerException instead of reaching Retrofit.
    Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
  
  @Override
  public GsonConverterFactory get()
  {
    return provideGsonConverterFactory(module);
  }
}
