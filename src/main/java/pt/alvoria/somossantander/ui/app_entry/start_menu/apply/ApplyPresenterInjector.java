/*
 * Assigns the given presenter straight to the view's package-private presenter field.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.apply;

public final class ApplyPresenterInjector {
  public static void injectPresenter(ApplyFormView instance, ApplyPresenter presenter) {
    instance.presenter = presenter;
  }
}
