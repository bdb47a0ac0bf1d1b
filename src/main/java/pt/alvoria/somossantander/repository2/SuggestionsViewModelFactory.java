/*
 * Dagger factory for SuggestionsViewModel. get takes a SuggestionsRepository from the provider and
 * passes it to newInstance, so every call builds a new view model; create only wraps the provider.
 */
package pt.alvoria.somossantander.repository2;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.remote.SuggestionsRepository;

public final class SuggestionsViewModelFactory implements Factory<SuggestionsViewModel> {
    private final Provider<SuggestionsRepository> suggestionsServiceProvider;

    public SuggestionsViewModelFactory(Provider<SuggestionsRepository> suggestionsServiceProvider) {
        this.suggestionsServiceProvider = suggestionsServiceProvider;
    }


    @Override
    public SuggestionsViewModel get() {
        return newInstance(suggestionsServiceProvider.get());
    }

    public static SuggestionsViewModelFactory create(Provider<SuggestionsRepository> suggestionsServiceProvider) {
        return new SuggestionsViewModelFactory(suggestionsServiceProvider);
    }

    public static SuggestionsViewModel newInstance(SuggestionsRepository suggestionsService) {
        return new SuggestionsViewModel(suggestionsService);
    }
}
