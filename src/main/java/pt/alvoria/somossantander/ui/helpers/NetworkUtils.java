/*
 * Answers connectivity questions about the device's active network, read fresh from
 * ConnectivityManager on each call.
 */
package pt.alvoria.somossantander.ui.helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    private static NetworkInfo getActiveNetworkInfo2(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when there is no active network, and both public checks treat null as
        // false.
        return cm.getActiveNetworkInfo();
    }

    public static boolean isWifiOrEthernet(Context context) {
        NetworkInfo activeNetwork = getActiveNetworkInfo2(context);

        return activeNetwork != null && (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI || activeNetwork.getType() == ConnectivityManager.TYPE_ETHERNET);
    }

    public static boolean isConnected(Context context) {
        NetworkInfo activeNetwork = getActiveNetworkInfo2(context);
        // This is also true while a connection is still being set up, not only once it is
        // established.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
