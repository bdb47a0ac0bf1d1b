/*
 * A Dagger Factory producing ContactsRepository from a remote user source and four mappers. Each
 * get() takes a value from all five providers and builds a new repository with them in the order
 * source, mapper, eventMapper, partnershipMapper, tipMapper, and the factory stores no instance.
 * The static create and newInstance build the factory or the repository directly.
 */
package pt.alvoria.somossantander.repository2;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.mapping.contacts.ContactDetailMapper;
import pt.alvoria.somossantander.mapping.contacts.OrganicUnitDetailMapper;
import pt.alvoria.somossantander.mappers.contactsearch.ContactSearchedMapper;
import pt.alvoria.somossantander.mappers.contactsearch.ContactsSearchResultsMapper;
import pt.alvoria.somossantander.remote.UserRemoteSource;

public final class RepositoryFactory implements Factory<ContactsRepository> {
  /**
   * There is one provider per ContactsRepository constructor argument, and each field's type, not
   * its name, decides which argument it feeds.
   */
  private final Provider<UserRemoteSource> source;

  private final Provider<ContactsSearchResultsMapper> mapper;

  private final Provider<ContactDetailMapper> eventMapper;

  private final Provider<OrganicUnitDetailMapper> partnershipMapper;

  private final Provider<ContactSearchedMapper> tipMapper;

  public RepositoryFactory(
      Provider<UserRemoteSource> source, Provider<ContactsSearchResultsMapper> mapper, Provider<ContactDetailMapper> eventMapper, Provider<OrganicUnitDetailMapper> partnershipMapper, Provider<ContactSearchedMapper> tipMapper) {  
    this.source = source;
    this.mapper = mapper;
    this.eventMapper = eventMapper;
    this.partnershipMapper = partnershipMapper;
    this.tipMapper = tipMapper;
  }

  @Override
  public ContactsRepository get() {  
    return newInstance(source.get(), mapper.get(), eventMapper.get(), partnershipMapper.get(), tipMapper.get());
  }

  public static RepositoryFactory create(
      Provider<UserRemoteSource> source, Provider<ContactsSearchResultsMapper> mapper, Provider<ContactDetailMapper> eventMapper, Provider<OrganicUnitDetailMapper> partnershipMapper, Provider<ContactSearchedMapper> tipMapper) {  
    return new RepositoryFactory(source, mapper, eventMapper, partnershipMapper, tipMapper);
  }

  public static ContactsRepository newInstance(
      UserRemoteSource source, ContactsSearchResultsMapper mapper, ContactDetailMapper eventMapper, OrganicUnitDetailMapper partnershipMapper, ContactSearchedMapper tipMapper) {  
    // Argument order is the only link to the constructor's parameters; because all five types
    // differ here, the compiler rejects a swap.
    return new ContactsRepository(source, mapper, eventMapper, partnershipMapper, tipMapper);
  }
}
