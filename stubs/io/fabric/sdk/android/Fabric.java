// Stand-in for Fabric's Fabric (not served by any registry).
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Fabric instance;

    public static Fabric with(Context context, Kit... kits) {
        if (instance == null) {
            instance = new Fabric();
        }
        return instance;
    }

    public static boolean isInitialized() {
        return instance != null;
    }
}
