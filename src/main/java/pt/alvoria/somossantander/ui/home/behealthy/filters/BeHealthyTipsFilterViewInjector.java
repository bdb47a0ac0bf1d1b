/*
 * Member injection helper: stores the given presenter in the target's presenter field.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

public final class BeHealthyTipsFilterViewInjector {
  public static void injectPresenter(BeHealthyTipsFilterView target,
      BeHealthyTipsFilterPresenter presenter) {
    target.presenter = presenter;
  }
}
