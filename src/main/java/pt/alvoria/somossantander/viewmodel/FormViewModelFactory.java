/*
 * Creates a new FormViewModel on each get(), with the DateFormatter its provider returns at that
 * call; the factory holds only the provider.
 */
package pt.alvoria.somossantander.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.ui.helpers.DateFormatter;

public final class FormViewModelFactory implements Factory<FormViewModel> {
    private final Provider<DateFormatter> mFormatterProvider;

    public FormViewModelFactory(Provider<DateFormatter> mFormatterProvider) {
        this.mFormatterProvider = mFormatterProvider;
    }

    @Override
    public FormViewModel get() {
        return new FormViewModel(mFormatterProvider.get());
    }
}
