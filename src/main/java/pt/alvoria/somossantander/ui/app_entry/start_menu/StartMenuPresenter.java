/*
 * Turns the start menu's Enter and About clicks into navigation events for the attached
 * StartMenuView.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu;

import android.view.View;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.ui.app_entry.start_menu.nav_base.NavigationBaseActivity;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class StartMenuPresenter extends ErrorHandlingViewModel<StartMenuView> {

	private StartMenuView view;

	@Inject
	public StartMenuPresenter(LogoutHandler logoutHandler) {
		super(logoutHandler);
	}

	public void attachView(StartMenuView view) {
		this.view = view;
	}

	public View.OnClickListener getEnterClickListener() {
		// The lambda's view is the clicked View, and this.view is read at click time, so
		// attachView must have run before any click.
		return view -> this.view.onNavigationEvent(NavigationBaseActivity.LaunchMode.ENTER);
	}

	public View.OnClickListener getAboutClickListener() {
		return view -> this.view.onNavigationEvent(NavigationBaseActivity.LaunchMode.ABOUT);
	}
}
