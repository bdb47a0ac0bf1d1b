/*
 * Dagger factory for ReadyItemsViewModel. Each get takes a ReadyRepository from the provider and
 * passes it to newInstance, so every call builds a new view model; create only wraps the provider.
 */
package pt.alvoria.somossantander.repository2;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository.ReadyRepository;

public final class ReadyItemsViewModelFactory implements Factory<ReadyItemsViewModel> {
    private final Provider<ReadyRepository> readyItemsServiceProvider;

    public ReadyItemsViewModelFactory(Provider<ReadyRepository> readyItemsServiceProvider) {
        this.readyItemsServiceProvider = readyItemsServiceProvider;
    }

    @Override
    public ReadyItemsViewModel get() {
        return newInstance(readyItemsServiceProvider.get());
    }

    public static ReadyItemsViewModelFactory create(Provider<ReadyRepository> readyItemsServiceProvider) {
        return new ReadyItemsViewModelFactory(readyItemsServiceProvider);
    }

    public static ReadyItemsViewModel newInstance(ReadyRepository readyItemsService) {
        return new ReadyItemsViewModel(readyItemsService);
    }
}
