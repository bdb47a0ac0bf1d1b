// Stand-in for Crashlytics (not served by any registry).
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public static void logException(Throwable throwable) {
    }

    public static void log(int priority, String tag, String msg) {
    }
}
