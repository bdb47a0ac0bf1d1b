/*
 * A Dagger factory that builds WebViewAuthenticator from a UserPreferences provider.
 */
package pt.alvoria.somossantander.ui.helpers;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.prefs.UserPreferences;

public final class WebViewAuthenticatorFactory implements Factory<WebViewAuthenticator>{
	private final Provider<UserPreferences> provider;

	public WebViewAuthenticatorFactory(Provider<UserPreferences> provider) {
		this.provider = provider;
	}

	public static WebViewAuthenticatorFactory create(Provider<UserPreferences> provider) {
		return new WebViewAuthenticatorFactory(provider);
	}

	/**
	 * A direct construction path for callers that already hold UserPreferences.
	 */
	public static WebViewAuthenticator newInstance(UserPreferences userPrefs) {
		return new WebViewAuthenticator(userPrefs);
	}

	@Override
	public WebViewAuthenticator get() {
		// Creates a new authenticator and queries the provider again on every call; nothing is
		// cached here.
		WebViewAuthenticator instance = newInstance(provider.get());
		return instance;
	}
};
