/*
 * Assigns the given presenter straight to the view's package-private presenter field.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.about;

public final class AboutMenuPresenterInjector {
  public static void injectPresenter(AboutMenuActions instance, AboutMenuPresenter presenter) {
    instance.presenter = presenter;
  }
}
