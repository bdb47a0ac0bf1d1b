/*
 * Supplies a MenuApi created by the NetworkModule's provideMenuApi from a Retrofit supplied by the
 * injected provider.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.MenuApi;

import retrofit2.Retrofit;

public final class MenuApiFactory implements Factory<MenuApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MenuApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuApi get() {
    // Nothing is cached in the factory, so each get resolves a Retrofit and invokes the module
    // once.
    return provideMenuApi(module, retrofitProvider.get());
  }

  public static MenuApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new MenuApiFactory(module, retrofitProvider);
  }

  public static MenuApi provideMenuApi(NetworkModule instance, Retrofit retrofit) {
    // Fails with NullPointerException and this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideMenuApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
