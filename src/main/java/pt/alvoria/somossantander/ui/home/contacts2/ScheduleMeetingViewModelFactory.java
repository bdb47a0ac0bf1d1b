/*
 * Dagger factory for ScheduleMeetingViewModel: the constructor only stores four providers, and
 * each get() pulls one instance from every provider and builds a new view model from them.
 */
package pt.alvoria.somossantander.ui.home.contacts2;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.remote.SuggestionsRepository;
import pt.alvoria.somossantander.repository2.ContactsRepository;
import pt.alvoria.somossantander.repository2.ContactsRepository2;
import pt.alvoria.somossantander.repository2.RegionRepository;

public final class ScheduleMeetingViewModelFactory implements Factory<ScheduleMeetingViewModel> {
    private final Provider<ContactsRepository2> contactsRepositoryProvider;
    private final Provider<SuggestionsRepository> suggestionsRepositoryProvider;
    private final Provider<RegionRepository> utilsRepositoryProvider;
    private final Provider<ContactsRepository> usersRepositoryProvider;

    /**
     * All four providers are needed by get(), so a null one fails only when get() is called, not
     * here.
     */
    public ScheduleMeetingViewModelFactory(Provider<ContactsRepository2> contactsRepositoryProvider, Provider<SuggestionsRepository> suggestionsRepositoryProvider, Provider<RegionRepository> utilsRepositoryProvider, Provider<ContactsRepository> usersRepositoryProvider) {
        this.contactsRepositoryProvider = contactsRepositoryProvider;
        this.suggestionsRepositoryProvider = suggestionsRepositoryProvider;
        this.utilsRepositoryProvider = utilsRepositoryProvider;
        this.usersRepositoryProvider = usersRepositoryProvider;
    }

    @Override
    public ScheduleMeetingViewModel get() {
        // Arguments go in the view model's constructor order: ContactsRepository2,
        // SuggestionsRepository, RegionRepository, then ContactsRepository. Keep this order when
        // adding or removing a dependency.
        return new ScheduleMeetingViewModel(contactsRepositoryProvider.get(), suggestionsRepositoryProvider.get(), utilsRepositoryProvider.get(), usersRepositoryProvider.get());
    }
}
