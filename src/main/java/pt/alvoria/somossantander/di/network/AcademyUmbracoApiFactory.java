/*
 * Supplies an AcademyUmbracoApi by handing a Retrofit from its provider to the NetworkModule's
 * provideAcademyUmbracoApi and rejecting a null result.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.AcademyUmbracoApi;

import retrofit2.Retrofit;

public final class AcademyUmbracoApiFactory implements Factory<AcademyUmbracoApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AcademyUmbracoApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AcademyUmbracoApi get() {
    // Each call asks retrofitProvider for a Retrofit and calls the module again, since this class
    // keeps no instance; whether the same service is reused depends on the provider and the
    // module.
    return provideAcademyUmbracoApi(module, retrofitProvider.get());
  }

  public static AcademyUmbracoApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new AcademyUmbracoApiFactory(module, retrofitProvider);
  }

  public static AcademyUmbracoApi provideAcademyUmbracoApi(NetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAcademyUmbracoApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
