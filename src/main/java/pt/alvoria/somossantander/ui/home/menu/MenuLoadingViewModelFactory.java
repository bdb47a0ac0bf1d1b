package pt.alvoria.somossantander.ui.home.menu;

import g.b.c;

/**
 * Each call returns a new instance; results share no state.
 */
public final class MenuLoadingViewModelFactory implements c<MenuLoadingViewModel> {
  public static MenuLoadingViewModel newInstance() {
    return new MenuLoadingViewModel();
  }
}
