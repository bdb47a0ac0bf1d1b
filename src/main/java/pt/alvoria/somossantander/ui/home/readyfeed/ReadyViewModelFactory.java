/*
 * Dagger Factory for ReadyViewModel; get delegates to newInstance, so each call returns a new
 * instance.
 */
package pt.alvoria.somossantander.ui.home.readyfeed;

import dagger.internal.Factory;

public final class ReadyViewModelFactory implements Factory<ReadyViewModel> {
  @Override
  public ReadyViewModel get() {
    return newInstance();
  }

  public static ReadyViewModel newInstance() {
    return new ReadyViewModel();
  }
}
