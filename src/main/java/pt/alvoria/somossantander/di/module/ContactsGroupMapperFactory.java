/*
 * Builds ContactsMapper objects from a ContactsGroupMapper and a ContactMapper. Each get()
 * resolves both stored providers, group mapper first, and passes them to the static provide
 * method. That method delegates to MapperModule.provideContactsGroupMapper and throws
 * NullPointerException on a null result.
 */
package pt.alvoria.somossantander.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pt.alvoria.somossantander.mapping.contacts.ContactMapper;
import pt.alvoria.somossantander.mapping.contacts.ContactsGroupMapper;
import pt.alvoria.somossantander.mapping.contacts.ContactsMapper;

public final class ContactsGroupMapperFactory implements Factory<ContactsMapper> {
  private final Provider<ContactsGroupMapper> contactsGroupMapperProvider;

  private final Provider<ContactMapper> contactMapperProvider;

  /**
   * Both providers are kept and resolved only in get(), so constructing the factory creates
   * neither mapper.
   */
  public ContactsGroupMapperFactory(Provider<ContactsGroupMapper> contactsGroupMapperProvider,
      Provider<ContactMapper> contactMapperProvider) {
    this.contactsGroupMapperProvider = contactsGroupMapperProvider;
    this.contactMapperProvider = contactMapperProvider;
  }

  public static ContactsGroupMapperFactory create(
      Provider<ContactsGroupMapper> contactsGroupMapperProvider,
      Provider<ContactMapper> contactMapperProvider) {
    return new ContactsGroupMapperFactory(contactsGroupMapperProvider, contactMapperProvider);
  }

  public static ContactsMapper provideContactsGroupMapper(
      ContactsGroupMapper contactsGroupDtoDomainMapper, ContactMapper contactDtoDomainMapper) {
    ContactsMapper contactsMapper = MapperModule.INSTANCE.provideContactsGroupMapper(contactsGroupDtoDomainMapper, contactDtoDomainMapper);
    Preconditions.checkNotNull(contactsMapper, "Cannot return null from a non-@Nullable @Provides method");
    return contactsMapper;
  }

  @Override
  public ContactsMapper get() {
    // This ContactMapper is resolved separately from whatever the ContactsGroupMapper was built
    // with. Whether the two are the same object depends on the providers passed in.
    return provideContactsGroupMapper(contactsGroupMapperProvider.get(), contactMapperProvider.get());
  }
}
