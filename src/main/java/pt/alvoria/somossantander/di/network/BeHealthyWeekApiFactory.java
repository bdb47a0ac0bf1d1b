/*
 * Supplies a BeHealthyWeekApi: get pulls a Retrofit from the injected provider and passes it, with
 * the module, to the static provideBeHealthyWeekApi, which delegates to the module.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.BeHealthyWeekApi;

import retrofit2.Retrofit;

public final class BeHealthyWeekApiFactory implements Factory<BeHealthyWeekApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BeHealthyWeekApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BeHealthyWeekApi get() {
    // Nothing is cached here, so every get call reaches the module afresh.
    return provideBeHealthyWeekApi(module, retrofitProvider.get());
  }

  public static BeHealthyWeekApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BeHealthyWeekApiFactory(module, retrofitProvider);
  }

  public static BeHealthyWeekApi provideBeHealthyWeekApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null binding.
    return Preconditions.checkNotNull(instance.provideBeHealthyWeekApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
