/*
 * Supplies ContactDetailMapper objects through a stateless, lazily created singleton factory.
 * get() and the static provide method return whatever MapperModule.provideContactMapper builds,
 * after a null check.
 */
package pt.alvoria.somossantander.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pt.alvoria.somossantander.mapping.contacts.ContactDetailMapper;

public final class ContactMapperFactory implements Factory<ContactDetailMapper> {
  public static ContactMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactDetailMapper provideContactMapper() {
    // MapperModule takes no arguments here and returns a new ContactDetailMapper on each call.
    ContactDetailMapper contactDetailMapper = MapperModule.INSTANCE.provideContactMapper();
    Preconditions.checkNotNull(contactDetailMapper, "Cannot return null from a non-@Nullable @Provides method");
    return contactDetailMapper;
  }

  @Override
  public ContactDetailMapper get() {
    return provideContactMapper();
  }

  private static final class InstanceHolder {
    private static final ContactMapperFactory INSTANCE = new ContactMapperFactory();
  }
}
