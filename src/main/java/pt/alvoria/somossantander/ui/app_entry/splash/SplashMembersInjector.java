/*
 * Static setters that put injected dependencies into SplashActivity's package-private fields, one
 * field per method. All three must run before the activity uses those fields.
 */
package pt.alvoria.somossantander.ui.app_entry.splash;

import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.analytics.AnalyticsManager;

public final class SplashMembersInjector {
	public static void setPresenter(SplashActivity splashActivity, SplashPresenter presenter) {
		splashActivity.presenter = presenter;
	}

	public static void setUserSession(SplashActivity splashActivity, AnalyticsManager userSession) {
		splashActivity.userSession = userSession;
	}

	public static void setUserDetailProvider(SplashActivity splashActivity, UserPreferences userDetailProvider) {
		splashActivity.userDetailProvider = userDetailProvider;
	}
}
