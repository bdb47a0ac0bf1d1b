/*
 * Creates a new TripleFormViewModel on each get(), taking a DateFormatter from the provider at
 * that call, the same way FormViewModelFactory builds its model.
 */
package pt.alvoria.somossantander.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.ui.helpers.DateFormatter;

public final class TripleFormViewModelFactory implements Factory<TripleFormViewModel> {
    private final Provider<DateFormatter> mFormatterProvider;

    public TripleFormViewModelFactory(Provider<DateFormatter> mFormatterProvider) {
        this.mFormatterProvider = mFormatterProvider;
    }

    @Override
    public TripleFormViewModel get() {
        return new TripleFormViewModel(mFormatterProvider.get());
    }
}
