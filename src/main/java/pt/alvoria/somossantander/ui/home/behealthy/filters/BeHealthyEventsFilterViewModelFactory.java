package pt.alvoria.somossantander.ui.home.behealthy.filters;

import dagger.internal.Factory;

import pt.alvoria.somossantander.viewmodel.TripleFormViewModel;
import pt.alvoria.somossantander.repository2.EventsViewModel;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

/**
 * Passes the five dependencies straight to the package-private constructor, returning a new
 * instance on each call.
 */
@SuppressWarnings("WeakerAccess")
public final class BeHealthyEventsFilterViewModelFactory implements Factory<BeHealthyEventsFilterViewModel> {
  public static BeHealthyEventsFilterViewModel create(BeHealthyFilterToggle toggle,
                                                                  EventsViewModel repository,
                                                                  LogoutHandler logoutHandler,
                                                                  TripleFormViewModel filterData,
                                                                  DateFormatter dateFormatter) {
    return new BeHealthyEventsFilterViewModel(toggle, repository, logoutHandler, filterData, dateFormatter);
  }
}
