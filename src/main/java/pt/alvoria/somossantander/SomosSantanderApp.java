/*
 * Application class whose Dagger component is built by applicationInjector. onCreate first runs
 * DaggerApplication's own setup, then initializes ThreeTen time-zone data and Crashlytics, turns
 * on WebView remote debugging for debuggable builds, subscribes the device to a messaging topic,
 * and only then publishes itself through getInstance.
 */
package pt.alvoria.somossantander;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.webkit.WebView;

import com.crashlytics.android.Crashlytics;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import io.fabric.sdk.android.Fabric;

import pt.alvoria.somossantander.di.AppComponentImpl;

public class SomosSantanderApp extends DaggerApplication {

    private static SomosSantanderApp instance;

    public static SomosSantanderApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidThreeTen.init(this);
        Fabric.with(this, new Crashlytics());

        // enable WebView debugging only for debuggable builds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Reached only on API 19 (KitKat) and above, where setWebContentsDebuggingEnabled
            // exists; the flag test reads the debuggable bit of the application info.
            if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                WebView.setWebContentsDebuggingEnabled(true);
        }

        subscribeToPushNotifications();

        // Assigned last, so getInstance returns null until onCreate has finished.
        instance = this;
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return AppComponentImpl.builder().injectApp(this);
    }


    private void subscribeToPushNotifications() {
        FirebaseMessaging.getInstance().subscribeToTopic("geral");
    }
}
