/*
 * Reads the user token from UserPreferences and clears all WebView cookies on each onPageLoaded
 * call, whatever the URL.
 */
package pt.alvoria.somossantander.ui.helpers;

import android.os.Build;
import android.webkit.CookieManager;

import javax.inject.Inject;

import pt.alvoria.somossantander.prefs.UserPreferences;

public final class WebViewAuthenticator {

	private final UserPreferences sharedPrefs;

	static {
		new Companion(null);
	}

	@Inject
	public WebViewAuthenticator(UserPreferences sharedPrefs) {
		// Throws if sharedPrefs is null, as the url and token checks do for their values.
		kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(sharedPrefs, "sharedPrefs");
		this.sharedPrefs = sharedPrefs;
	}

	public final String getToken() {
		String token = sharedPrefs.getUserToken();
		// A null stored token raises an exception here instead of being returned.
		kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) token, "sharedPrefs.token");
		return token;
	}

	public final void onPageLoaded(String url) {
		kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(url, "url");
		clearAllCookies();
	}

	public final void clearAllCookies() {
		boolean lollipopOrAbove;

		timber.log.Timber.tag("WebViewAuthentication").v("removeAllCookies()");
		CookieManager cookieManager = CookieManager.getInstance();

		// Above Lollipop, removal is asynchronous and its result is discarded; otherwise the older
		// synchronous call is used.
		lollipopOrAbove = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP;
		if (lollipopOrAbove) {
			cookieManager.removeAllCookies(EmptyBooleanCallback.INSTANCE);
		} else {
			cookieManager.removeAllCookie();
		}

	}

	public static final class Companion {
		private Companion() {

		}

		public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
			this();
		}
	}

}
