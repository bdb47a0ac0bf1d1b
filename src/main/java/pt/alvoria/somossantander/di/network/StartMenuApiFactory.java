/*
 * Supplies a StartMenuApi built by the NetworkModule's provideStartMenuApi from a provided
 * Retrofit.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.StartMenuApi;

import retrofit2.Retrofit;

public final class StartMenuApiFactory implements Factory<StartMenuApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StartMenuApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StartMenuApi get() {
    // Resolves the Retrofit and then delegates to the static method; nothing is stored between
    // calls.
    return provideStartMenuApi(module, retrofitProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is called here.
   */
  public static StartMenuApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new StartMenuApiFactory(module, retrofitProvider);
  }

  public static StartMenuApi provideStartMenuApi(NetworkModule instance, Retrofit retrofit) {
    // NullPointerException with this message is thrown when the module returns null.
    return Preconditions.checkNotNull(instance.provideStartMenuApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
