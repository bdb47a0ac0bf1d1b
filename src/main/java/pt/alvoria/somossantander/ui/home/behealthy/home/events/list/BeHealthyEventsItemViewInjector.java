/*
 * Member injection helper: stores the given presenter in the target row view's presenter field.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.events.list;

public final class BeHealthyEventsItemViewInjector {
  public static void injectPresenter(BeHealthyEventsItemView target,
      BeHealthyEventsItemPresenter presenter) {
    target.presenter = presenter;
  }
}
