package pt.alvoria.somossantander.ui.home.behealthy.tips.detail;

import g.b.c;

public final class TipsDetailViewModel_Factory implements c<TipsDetailViewModel> {
  /**
   * Creates the no-argument detail view model for injection.
   */
  public static TipsDetailViewModel newInstance() {
    return new TipsDetailViewModel();
  }
}
