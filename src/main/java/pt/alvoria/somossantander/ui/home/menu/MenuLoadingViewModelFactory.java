package pt.alvoria.somossantander.ui.home.menu;

import dagger.internal.Factory;

/**
 * Dagger factory in which get and newInstance each build a new MenuLoadingViewModel through its
 * package-private constructor, so no instance is cached.
 */
public final class MenuLoadingViewModelFactory implements Factory<MenuLoadingViewModel> {
  @Override
  public MenuLoadingViewModel get() {
    return newInstance();
  }

  public static MenuLoadingViewModel newInstance() {
    return new MenuLoadingViewModel();
  }
}
