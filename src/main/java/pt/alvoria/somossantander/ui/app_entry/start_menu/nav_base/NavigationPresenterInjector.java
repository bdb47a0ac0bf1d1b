/*
 * Sets the activity's package-private presenter field from outside the class.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.nav_base;

public final class NavigationPresenterInjector {
    public static void injectPresenter(NavigationBaseActivity instance,
            NavigationPresenter presenter) {
        instance.navPresenter = presenter;
    }
}
