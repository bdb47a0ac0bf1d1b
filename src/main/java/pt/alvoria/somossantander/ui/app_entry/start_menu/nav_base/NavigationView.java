/*
 * View type that the navigation activity implements and passes to attachView.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.nav_base;

public interface NavigationView {

}
