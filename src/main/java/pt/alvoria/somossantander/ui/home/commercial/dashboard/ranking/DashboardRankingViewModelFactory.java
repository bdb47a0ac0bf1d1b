/*
 * Dagger factory that builds a new DashboardRankingViewModel on each get() call, asking both
 * stored providers for an instance at that moment and passing them in constructor order,
 * repository first.
 */
package pt.alvoria.somossantander.ui.home.commercial.dashboard.ranking;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.CommercialRepository;
import pt.alvoria.somossantander.util.AppContextHolder;

public final class DashboardRankingViewModelFactory implements Factory<DashboardRankingViewModel> {
    private final Provider<CommercialRepository> commercialRepositoryProvider;
    private final Provider<AppContextHolder> resourcesProviderProvider;

    public DashboardRankingViewModelFactory(Provider<CommercialRepository> commercialRepositoryProvider, Provider<AppContextHolder> resourcesProviderProvider) {
        this.commercialRepositoryProvider = commercialRepositoryProvider;
        this.resourcesProviderProvider = resourcesProviderProvider;
    }

    @Override
    public DashboardRankingViewModel get() {
        // Neither provider is read in the constructor, so both dependencies are resolved only when
        // get() runs.
        return new DashboardRankingViewModel(commercialRepositoryProvider.get(), resourcesProviderProvider.get());
    }
}
