/*
 * Builds BeHealthyEventsFilterViewModel for dependency injection from five providers, one per
 * constructor argument. get asks every provider for an instance and passes them to create, which
 * calls the package-private constructor, so each get returns a new view model. Whether the
 * dependencies are shared depends on the providers themselves. Sitting in the view model's package
 * is what lets create reach that constructor.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.viewmodel.TripleFormViewModel;
import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

@SuppressWarnings("WeakerAccess")
public final class BeHealthyEventsFilterViewModelFactory implements Factory<BeHealthyEventsFilterViewModel> {
  private final Provider<BeHealthyFilterToggle> toggleProvider;
  private final Provider<BeHealthyContentRepository> repositoryProvider;
  private final Provider<LogoutHandler> logoutHandlerProvider;
  private final Provider<TripleFormViewModel> filterDataProvider;
  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * Providers are held rather than instances, so nothing is built until get is called.
   */
  public BeHealthyEventsFilterViewModelFactory(Provider<BeHealthyFilterToggle> toggleProvider, Provider<BeHealthyContentRepository> repositoryProvider, Provider<LogoutHandler> logoutHandlerProvider, Provider<TripleFormViewModel> filterDataProvider, Provider<DateFormatter> dateFormatterProvider) {
    this.toggleProvider = toggleProvider;
    this.repositoryProvider = repositoryProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.filterDataProvider = filterDataProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public BeHealthyEventsFilterViewModel get() {
    // Arguments follow the constructor's order: toggle, repository, logout handler, form state,
    // date formatter.
    return create(toggleProvider.get(), repositoryProvider.get(), logoutHandlerProvider.get(), filterDataProvider.get(), dateFormatterProvider.get());
  }

  public static BeHealthyEventsFilterViewModel create(BeHealthyFilterToggle toggle,
                                                                  BeHealthyContentRepository repository,
                                                                  LogoutHandler logoutHandler,
                                                                  TripleFormViewModel filterData,
                                                                  DateFormatter dateFormatter) {
    return new BeHealthyEventsFilterViewModel(toggle, repository, logoutHandler, filterData, dateFormatter);
  }
}
