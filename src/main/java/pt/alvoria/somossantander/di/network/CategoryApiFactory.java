/*
 * Supplies a CategoryApi by passing a Retrofit from its provider through the static
 * provideCategoryApi to the NetworkModule.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.CategoryApi;

import retrofit2.Retrofit;

public final class CategoryApiFactory implements Factory<CategoryApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores both without calling them; nothing is resolved until get.
   */
  public CategoryApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryApi get() {
    // The Retrofit is fetched on every call, so whether the APIs share one Retrofit is decided by
    // retrofitProvider, not here.
    return provideCategoryApi(module, retrofitProvider.get());
  }

  public static CategoryApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new CategoryApiFactory(module, retrofitProvider);
  }

  public static CategoryApi provideCategoryApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCategoryApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
