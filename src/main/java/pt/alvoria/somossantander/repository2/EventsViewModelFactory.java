package pt.alvoria.somossantander.repository2;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository.BeHealthyRepository;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;

/**
 * Builds EventsViewModel through its package-private constructor.
 */
public final class EventsViewModelFactory implements Factory<EventsViewModel> {
  private final Provider<BeHealthyRepository> eventsApiProvider;

  private final Provider<DateFormatter> uiHelperProvider;

  public EventsViewModelFactory(Provider<BeHealthyRepository> eventsApiProvider, Provider<DateFormatter> uiHelperProvider) {  
    this.eventsApiProvider = eventsApiProvider;
    this.uiHelperProvider = uiHelperProvider;
  }

  @Override
  public EventsViewModel get() {  
    // Both providers are asked on every call, so each call returns a new view model with empty
    // lists and default forms.
    return newInstance(eventsApiProvider.get(), uiHelperProvider.get());
  }

  public static EventsViewModelFactory create(Provider<BeHealthyRepository> eventsApiProvider, Provider<DateFormatter> uiHelperProvider) {  
    return new EventsViewModelFactory(eventsApiProvider, uiHelperProvider);
  }

  public static EventsViewModel newInstance(BeHealthyRepository eventsApi, DateFormatter uiHelper) {  
    return new EventsViewModel(eventsApi, uiHelper);
  }
}
