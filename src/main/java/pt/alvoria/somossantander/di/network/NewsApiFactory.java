/*
 * Supplies a NewsApi: the provider's Retrofit goes to provideNewsApi, which delegates to the
 * module and null-checks the result.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.NewsApi;

import retrofit2.Retrofit;

public final class NewsApiFactory implements Factory<NewsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NewsApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsApi get() {
    // The order is fixed: the Retrofit is resolved before the module method is called.
    return provideNewsApi(module, retrofitProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static NewsApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NewsApiFactory(module, retrofitProvider);
  }

  public static NewsApi provideNewsApi(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNewsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
