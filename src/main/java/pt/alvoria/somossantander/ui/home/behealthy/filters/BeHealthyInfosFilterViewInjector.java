/*
 * Member injection helper: stores the given view model in the target's viewModel field.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

public final class BeHealthyInfosFilterViewInjector {
  public static void injectPresenter(BeHealthyInfosFilterView target,
      BeHealthyInfosFilterViewModel presenter) {
    target.viewModel = presenter;
  }
}
