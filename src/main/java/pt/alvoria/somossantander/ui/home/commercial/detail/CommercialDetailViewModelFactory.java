/*
 * Creates a new CommercialDetailViewModel on every get() call and hands it the
 * CommercialRepository that the stored provider returns at that moment.
 */
package pt.alvoria.somossantander.ui.home.commercial.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.CommercialRepository;

public final class CommercialDetailViewModelFactory implements Factory<CommercialDetailViewModel> {
    private final Provider<CommercialRepository> managerProvider;

    public CommercialDetailViewModelFactory(Provider<CommercialRepository> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public CommercialDetailViewModel get() {
        // No instance is cached here, so each call builds a fresh view model.
        return new CommercialDetailViewModel(managerProvider.get());
    }
}
