/*
 * Creates a new DashboardViewModel on each get() call, taking the CommercialRepository that the
 * provider returns at that moment, so every model gets its repository at creation and never one
 * held from before.
 */
package pt.alvoria.somossantander.ui.home.tabs;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.CommercialRepository;

public final class DashboardViewModelFactory implements Factory<DashboardViewModel> {
    private final Provider<CommercialRepository> commercialRepositoryProvider;

    public DashboardViewModelFactory(Provider<CommercialRepository> commercialRepositoryProvider) {
        this.commercialRepositoryProvider = commercialRepositoryProvider;
    }

    @Override
    public DashboardViewModel get() {
        return new DashboardViewModel(commercialRepositoryProvider.get());
    }
}
