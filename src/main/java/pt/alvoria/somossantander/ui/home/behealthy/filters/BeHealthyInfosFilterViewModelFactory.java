/*
 * Dagger factory for BeHealthyInfosFilterViewModel. get reads each of its four providers once and
 * passes the results to a new view model. Two view models share a dependency only if its provider
 * returns the same object.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.viewmodel.PairFormViewModel;

public final class BeHealthyInfosFilterViewModelFactory implements Factory<BeHealthyInfosFilterViewModel> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    /**
     * Supplies the BeHealthyFilterState, the view model's second argument.
     */
    private final Provider<BeHealthyFilterState> stateProvider;
    private final Provider<BeHealthyContentRepository> repositoryProvider;
    /**
     * Supplies a PairFormViewModel, passed last to the view model constructor.
     */
    private final Provider<PairFormViewModel> filterStateProvider;

    public BeHealthyInfosFilterViewModelFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<BeHealthyFilterState> stateProvider, Provider<BeHealthyContentRepository> repositoryProvider, Provider<PairFormViewModel> filterStateProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.stateProvider = stateProvider;
        this.repositoryProvider = repositoryProvider;
        this.filterStateProvider = filterStateProvider;
    }

    @Override
    public BeHealthyInfosFilterViewModel get() {
        return new BeHealthyInfosFilterViewModel(logoutHandlerProvider.get(), stateProvider.get(), repositoryProvider.get(), filterStateProvider.get());
    }
}
