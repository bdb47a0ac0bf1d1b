package pt.alvoria.somossantander.ui.home.behealthy.tips;

import dagger.internal.Factory;

import pt.alvoria.somossantander.repository2.EventsViewModel;

public final class TipsViewModel_Factory implements Factory<TipsViewModel> {
  /**
   * Builds the view model with its single dependency, for injection.
   */
  public static TipsViewModel newInstance(EventsViewModel dataStore) {
    return new TipsViewModel(dataStore);
  }
}
