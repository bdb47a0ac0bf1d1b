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
		i.x.d.k_2.b(sharedPrefs, "sharedPrefs");
		this.sharedPrefs = sharedPrefs;
	}

	public final String getToken() {
		String token = sharedPrefs.getUserToken();
		i.x.d.k_2.a((Object) token, "sharedPrefs.token");
		return token;
	}

	/**
	 * Every page load wipes all WebView cookies, not just those for the given url.
	 */
	public final void onPageLoaded(String url) {
		i.x.d.k_2.b(url, "url");
		clearAllCookies();
	}

	public final void clearAllCookies() {
		boolean lollipopOrAbove;

		l.a.a.a("WebViewAuthentication").a("removeAllCookies()");
		CookieManager cookieManager = CookieManager.getInstance();

		lollipopOrAbove = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP;
		if (lollipopOrAbove) {
			// Removal through this call is asynchronous, and its result is discarded.
			cookieManager.removeAllCookies(EmptyBooleanCallback.INSTANCE);
		} else {
			cookieManager.removeAllCookie();
		}

	}

	public static final class Companion {
		private Companion() {

		}

		public Companion(i.x.d.g_2 marker) {
			this();
		}
	}

}
