/*
 * Static setters that write injected dependencies straight into StartMenuActivity's
 * package-private fields, one field per method. They must all run before setupBinding2, which uses
 * the presenter.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu;

import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.analytics.AnalyticsManager;

public final class StartMenuMembersInjector {
	public static void setUserSession(StartMenuActivity startMenuActivity, AnalyticsManager userSession) {
		startMenuActivity.userSession = userSession;
	}

	public static void setUserDetailProvider(StartMenuActivity startMenuActivity, UserPreferences userDetailProvider) {
		startMenuActivity.userDetailProvider = userDetailProvider;
	}

	public static void setPresenter(StartMenuActivity startMenuActivity, StartMenuPresenter presenter) {
		startMenuActivity.presenter = presenter;
	}
}
