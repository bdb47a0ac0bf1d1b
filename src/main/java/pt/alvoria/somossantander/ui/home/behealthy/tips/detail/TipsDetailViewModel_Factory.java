/*
 * Builds TipsDetailViewModel with no dependencies; get and newInstance both return a new instance.
 */
package pt.alvoria.somossantander.ui.home.behealthy.tips.detail;

import dagger.internal.Factory;

public final class TipsDetailViewModel_Factory implements Factory<TipsDetailViewModel> {
  @Override
  public TipsDetailViewModel get() {
    return newInstance();
  }

  public static TipsDetailViewModel newInstance() {
    return new TipsDetailViewModel();
  }
}
