/*
 * Dagger factory that assembles ContactsRepository2 from two providers: the remote
 * ContactsRepository and the ContactsMapper. get asks both providers on every call and passes the
 * results to newInstance, which constructs a new repository each time. The static create builds
 * the factory from the providers, and newInstance can also be called directly with ready
 * instances.
 */
package pt.alvoria.somossantander.repository2;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.mapping.contacts.ContactsMapper;
import pt.alvoria.somossantander.remote.ContactsRepository;

public final class ContactsRepositoryFactory implements Factory<ContactsRepository2> {
    private final Provider<ContactsRepository> contactsServiceProvider;
    private final Provider<ContactsMapper> mapperProvider;

    public ContactsRepositoryFactory(Provider<ContactsRepository> contactsServiceProvider, Provider<ContactsMapper> mapperProvider) {
        this.contactsServiceProvider = contactsServiceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public ContactsRepository2 get() {
        // The service provider is read before the mapper provider, matching the constructor's
        // parameter order.
        return newInstance(contactsServiceProvider.get(), mapperProvider.get());
    }

    public static ContactsRepositoryFactory create(Provider<ContactsRepository> contactsServiceProvider,
                                                   Provider<ContactsMapper> mapperProvider) {
        return new ContactsRepositoryFactory(contactsServiceProvider, mapperProvider);
    }

    public static ContactsRepository2 newInstance(ContactsRepository contactsService, ContactsMapper mapper) {
        return new ContactsRepository2(contactsService, mapper);
    }
}
