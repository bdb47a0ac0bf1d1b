/*
 * Builds ContactsGroupMapper objects, each constructed with a ContactMapper. get() resolves the
 * stored ContactMapper provider and passes the result to the static provide method. That method
 * delegates to MapperModule and fails with NullPointerException on a null result.
 */
package pt.alvoria.somossantander.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pt.alvoria.somossantander.mapping.contacts.ContactMapper;
import pt.alvoria.somossantander.mapping.contacts.ContactsGroupMapper;

public final class ContactsGroupDtoMapperFactory implements Factory<ContactsGroupMapper> {
  private final Provider<ContactMapper> contactMapperProvider;

  public ContactsGroupDtoMapperFactory(Provider<ContactMapper> contactMapperProvider) {
    this.contactMapperProvider = contactMapperProvider;
  }

  public static ContactsGroupDtoMapperFactory create(
      Provider<ContactMapper> contactMapperProvider) {
    return new ContactsGroupDtoMapperFactory(contactMapperProvider);
  }

  public static ContactsGroupMapper provideContactsGroupDtoMapper(
      ContactMapper contactDtoDomainMapper) {
    // Each call yields a new ContactsGroupMapper built around the contact mapper passed in. The
    // factory stores only the provider, never a mapper.
    ContactsGroupMapper contactsGroupMapper = MapperModule.INSTANCE.provideContactsGroupDtoMapper(contactDtoDomainMapper);
    Preconditions.checkNotNull(contactsGroupMapper, "Cannot return null from a non-@Nullable @Provides method");
    return contactsGroupMapper;
  }

  @Override
  public ContactsGroupMapper get() {
    return provideContactsGroupDtoMapper(contactMapperProvider.get());
  }
}
