/*
 * Dagger factory that returns a new OrganicUnitDetailViewModel on each get(), built from the
 * ContactsRepository its provider supplies at call time.
 */
package pt.alvoria.somossantander.ui.home.contacts2.organicunit;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.ContactsRepository;

public final class OrganicUnitDetailViewModelFactory implements Factory<OrganicUnitDetailViewModel> {
    private final Provider<ContactsRepository> usersRepositoryProvider;

    public OrganicUnitDetailViewModelFactory(Provider<ContactsRepository> usersRepositoryProvider) {
        this.usersRepositoryProvider = usersRepositoryProvider;
    }

    @Override
    public OrganicUnitDetailViewModel get() {
        // The provider is read on each call, and nothing is kept between calls.
        return new OrganicUnitDetailViewModel(usersRepositoryProvider.get());
    }
}
