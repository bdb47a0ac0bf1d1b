/*
 * Reports errors. logException logs the message through Logger, prints the stack trace and records
 * the throwable with Crashlytics, while the log methods add ERROR-priority Crashlytics log lines
 * whose tag gets a trailing colon.
 */
package pt.alvoria.somossantander;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import app.logging.Logger;

public class ErrorReporter {

    public static void logException(Throwable ex) {
        Logger.debug("Error: %s", ex.getMessage());
        ex.printStackTrace();
        Crashlytics.logException(ex);
    }

    public static void logWithoutTag(String message) {
        logWithTag("", message);
    }

    public static void logWithTag(String tag, String message) {
        Crashlytics.log(Log.ERROR, tag + ":", message);
    }
}
