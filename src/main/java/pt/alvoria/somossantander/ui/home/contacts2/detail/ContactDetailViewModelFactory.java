/*
 * Dagger factory that returns a new ContactDetailViewModel on each get(), built from the
 * ContactsRepository its provider supplies at call time.
 */
package pt.alvoria.somossantander.ui.home.contacts2.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.ContactsRepository;

public final class ContactDetailViewModelFactory implements Factory<ContactDetailViewModel> {
    private final Provider<ContactsRepository> usersRepositoryProvider;

    public ContactDetailViewModelFactory(Provider<ContactsRepository> usersRepositoryProvider) {
        this.usersRepositoryProvider = usersRepositoryProvider;
    }

    @Override
    public ContactDetailViewModel get() {
        // The provider is read on each call and never in the constructor.
        return new ContactDetailViewModel(usersRepositoryProvider.get());
    }
}
