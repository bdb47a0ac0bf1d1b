/*
 * Dagger factory that builds a new DashboardViewModel on each get(), pulling a HomeBannerState, a
 * CommercialRepository and UserPreferences from its three providers at call time.
 */
package pt.alvoria.somossantander.ui.home.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.repository2.CommercialRepository;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class DashboardViewModelFactory implements Factory<DashboardViewModel> {
    private final Provider<HomeBannerState> loadingViewStateProvider;
    private final Provider<CommercialRepository> commercialRepositoryProvider;
    private final Provider<UserPreferences> sharedPrefsProvider;

    public DashboardViewModelFactory(Provider<HomeBannerState> loadingViewStateProvider, Provider<CommercialRepository> commercialRepositoryProvider, Provider<UserPreferences> sharedPrefsProvider) {
        this.loadingViewStateProvider = loadingViewStateProvider;
        this.commercialRepositoryProvider = commercialRepositoryProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public DashboardViewModel get() {
        // Arguments follow the view model's constructor order, with banner state first. Whether
        // the providers hand back shared or new instances is decided by whoever supplied them, not
        // here.
        return new DashboardViewModel(loadingViewStateProvider.get(), commercialRepositoryProvider.get(), sharedPrefsProvider.get());
    }
}
