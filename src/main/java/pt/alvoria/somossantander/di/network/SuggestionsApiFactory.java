/*
 * Supplies a SuggestionsApi: get fetches a Retrofit from retrofitProvider, and the module's
 * provideSuggestionsApi turns it into the service.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.SuggestionsApi;

import retrofit2.Retrofit;

public final class SuggestionsApiFactory implements Factory<SuggestionsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SuggestionsApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SuggestionsApi get() {
    // The provider and the module are consulted on each call; the factory caches nothing.
    return provideSuggestionsApi(module, retrofitProvider.get());
  }

  public static SuggestionsApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new SuggestionsApiFactory(module, retrofitProvider);
  }

  public static SuggestionsApi provideSuggestionsApi(NetworkModule instance, Retrofit retrofit) {
    // Can be called directly with a module and a Retrofit; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSuggestionsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
