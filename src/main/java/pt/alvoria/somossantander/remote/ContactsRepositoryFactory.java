/*
 * Supplies ContactsRepository instances to injection: create wraps a ContactsApi provider, and get
 * builds a new repository from a freshly resolved api on every call.
 */
package pt.alvoria.somossantander.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.data.networking.api_services.ContactsApi;

public final class ContactsRepositoryFactory implements Factory<ContactsRepository> {
  private final Provider<ContactsApi> provider;

  public ContactsRepositoryFactory(Provider<ContactsApi> provider) {
    this.provider = provider;
  }

  public static ContactsRepositoryFactory create(Provider<ContactsApi> provider) {
    return new ContactsRepositoryFactory(provider);
  }

  /**
   * Builds from a given api without any provider; the repository constructor rejects a null api.
   */
  public static ContactsRepository newInstance(ContactsApi api) {
    return new ContactsRepository(api);
  }

  @Override
  public ContactsRepository get() {
    return newInstance(provider.get());
  }
}
