/*
 * Deletes every WebView cookie, picking the API by platform level: from Lollipop on, asynchronous
 * removal and then a flush; before that, removal through CookieSyncManager and then a sync.
 */
package pt.alvoria.somossantander.ui.helpers;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;

public class CookieUtils {

    public static void clearCookies(final Context context) {

        if (isLollipopOrLater()) {
            clearCookiesLollipop();
        } else {
            clearCookiesLegacy(context);
        }
    }

    @SuppressWarnings("deprecation")
    private static void clearCookiesLegacy(final Context context) {

        // This must run first, because CookieSyncManager.getInstance throws IllegalStateException
        // until an instance has been created.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    private static boolean isLollipopOrLater() {

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static void clearCookiesLollipop() {

        CookieManager cookieManager = CookieManager.getInstance();
        // Removal finishes asynchronously, and the callback discards the Boolean result.
        cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean aBoolean) {

                //Dummy
            }
        });
        // Writes the in-memory cookie store to persistent storage.
        cookieManager.flush();
    }
}
