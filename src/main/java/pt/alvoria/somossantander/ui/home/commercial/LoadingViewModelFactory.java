/*
 * Dagger factory that creates a new LoadingViewModel on every get call; the static method does the
 * same without a factory instance.
 */
package pt.alvoria.somossantander.ui.home.commercial;

import dagger.internal.Factory;

public final class LoadingViewModelFactory implements Factory<LoadingViewModel> {
  @Override
  public LoadingViewModel get() {
    return new LoadingViewModel();
  }

  public static LoadingViewModel newLoadingViewModel() {
    return new LoadingViewModel();
  }
}
