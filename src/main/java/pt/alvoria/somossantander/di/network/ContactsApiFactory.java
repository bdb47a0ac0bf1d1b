/*
 * Supplies a ContactsApi by giving the NetworkModule's provideContactsApi a Retrofit obtained from
 * the injected provider.
 */
package pt.alvoria.somossantander.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.ContactsApi;

import retrofit2.Retrofit;

public final class ContactsApiFactory implements Factory<ContactsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Keeps the module and the provider unresolved until get.
   */
  public ContactsApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactsApi get() {
    // Resolves the Retrofit first and then delegates; this factory holds no result between calls.
    return provideContactsApi(module, retrofitProvider.get());
  }

  public static ContactsApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ContactsApiFactory(module, retrofitProvider);
  }

  public static ContactsApi provideContactsApi(NetworkModule instance, Retrofit retrofit) {
    // If the module yields null, NullPointerException is thrown with this message instead of null
    // being returned.
    return Preconditions.checkNotNull(instance.provideContactsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
