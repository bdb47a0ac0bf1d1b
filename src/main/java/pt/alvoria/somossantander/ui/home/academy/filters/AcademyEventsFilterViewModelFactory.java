/*
 * Builds an AcademyEventsFilterViewModel for the injection graph from five providers: its view
 * state, the CachingAcademyRepository, a DateFormatter, the logout handler and a
 * TripleFormViewModel. get() reads them in that order and constructs a new view model on every
 * call. CachingAcademyRepository also takes a DateFormatter, so the view model and the repository
 * it reads may each hold one; whether it is the same object depends on the providers.
 */
package pt.alvoria.somossantander.ui.home.academy.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.CachingAcademyRepository;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.viewmodel.TripleFormViewModel;

public final class AcademyEventsFilterViewModelFactory implements Factory<AcademyEventsFilterViewModel> {
    private final Provider<AcademyEventsFilterViewState> academyEventsFilterViewStateProvider;
    private final Provider<CachingAcademyRepository> academyRepositoryProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<LogoutHandler> logoutHandlerProvider;
    /**
     * Supplies the TripleFormViewModel, the last constructor argument.
     */
    private final Provider<TripleFormViewModel> tripleFormViewModelProvider;

    public AcademyEventsFilterViewModelFactory(Provider<AcademyEventsFilterViewState> academyEventsFilterViewStateProvider, Provider<CachingAcademyRepository> academyRepositoryProvider, Provider<DateFormatter> dateFormatterProvider, Provider<LogoutHandler> logoutHandlerProvider, Provider<TripleFormViewModel> tripleFormViewModelProvider) {
        this.academyEventsFilterViewStateProvider = academyEventsFilterViewStateProvider;
        this.academyRepositoryProvider = academyRepositoryProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.tripleFormViewModelProvider = tripleFormViewModelProvider;
    }

    @Override
    public AcademyEventsFilterViewModel get() {
        return new AcademyEventsFilterViewModel(academyEventsFilterViewStateProvider.get(), academyRepositoryProvider.get(), dateFormatterProvider.get(), logoutHandlerProvider.get(), tripleFormViewModelProvider.get());
    }
}
