package pt.alvoria.somossantander.ui.app_entry.start_menu;

import pt.alvoria.somossantander.ui.app_entry.start_menu.nav_base.NavigationBaseActivity;

/**
 * Receives navigation events raised by the start menu presenter.
 */
public interface StartMenuView {

	void onNavigationEvent(NavigationBaseActivity.LaunchMode enter);
}
