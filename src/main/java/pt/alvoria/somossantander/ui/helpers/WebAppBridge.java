/*
 * Receives calls from page JavaScript in a WebView. Analytics events and screen views go to
 * AnalyticsManager, and picker requests go to HomeActivity. Other calls toggle the progress bar or
 * WebView scrolling, show a modal alert, or take a minimum date. The activity and views are held
 * weakly, and methods that use them do nothing once they are gone. These calls arrive off the UI
 * thread, so view work is posted with runOnUiThread.
 */
package pt.alvoria.somossantander.ui.helpers;

import android.app.Activity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import io.fabric.sdk.android.Fabric;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.home.HomeActivity;
import pt.alvoria.somossantander.ui.widget.WebViewPlus;

public class WebAppBridge {
    /**
     * Held weakly so this bridge does not keep the activity and views from being collected.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<WebViewPlus> webViewRef;
    private final WeakReference<ProgressBar> progressBarRef;
    private final AnalyticsManager analyticsTracker;

    public WebAppBridge(Activity activity, WebViewPlus webView, ProgressBar progressBar, AnalyticsManager analyticsTracker) {
        this.activityRef = new WeakReference<>(activity);
        this.webViewRef = new WeakReference<>(webView);
        this.progressBarRef = new WeakReference<>(progressBar);
        this.analyticsTracker = analyticsTracker;
    }

    @JavascriptInterface
    public void analyticsEvent(String jsonString) {

        try {
            Gson gson = new Gson();
            // Expects JSON with eventCategory, eventAction and eventLabel. Malformed JSON, or a
            // null string that yields a null object, throws inside the try, and the event is
            // dropped.
            AnalyticsEventData analyticsEventData = gson.fromJson(jsonString, AnalyticsEventData.class);
            analyticsTracker.trackEvent(analyticsEventData.eventCategory, analyticsEventData.eventAction, analyticsEventData.eventLabel);
        } catch (Exception ignored) {

        }
    }

    @JavascriptInterface
    public void analyticsPageView(String screen) {
        analyticsTracker.trackScreen(screen);
    }

    @JavascriptInterface
    public void callDatePicker(boolean useless) {
        Activity activity = activityRef.get();
        if (activity != null) {
            // Only HomeActivity offers the picker; any other host ignores the call, and the
            // boolean argument is never read.
            if (activity instanceof HomeActivity) {
                HomeActivity homeActivity = (HomeActivity) activity;
                homeActivity.showDatePicker();
            }
        }
    }

    @JavascriptInterface
    public void callTimePicker(boolean useless) {
        Activity activity = activityRef.get();
        if (activity != null) {
            if (activity instanceof HomeActivity) {
                HomeActivity homeActivity = (HomeActivity) activity;
                homeActivity.showTimePicker();
            }
        }
    }

    @JavascriptInterface
    public void setMinDate(String date) {
        Activity activity = activityRef.get();
        if (activity != null) {
            if (activity instanceof HomeActivity) {

                // Accepts only dd/MM/yyyy. A parse failure is printed and sent to Crashlytics when
                // Fabric is initialized, and execution continues.
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                Date startDate;
                try {
                    startDate = formatter.parse(date);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(startDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                    if (Fabric.isInitialized()) {
                        Crashlytics.logException(e);
                    }
                }
            }
            // Logged whenever the activity is alive, even if it is not HomeActivity or the date
            // failed to parse.
            timber.log.Timber.tag("setMinDate").i(date);
        }
    }

    @JavascriptInterface
    public void setProgressBarVisibility(boolean visible) {
        Activity activity = activityRef.get();
        if (activity != null) {
            // Views may only be changed on the UI thread; the progress bar is read again inside
            // because it may be gone by then.
            activity.runOnUiThread(() -> {
                ProgressBar progressBar = progressBarRef.get();
                if (progressBar != null) {
                    progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    @JavascriptInterface
    public void setScrollEnabled(boolean enabled) {
        Activity activity = activityRef.get();
        if (activity != null) {
            WebViewPlus webView = webViewRef.get();
            if (webView != null) {
                webView.setScrollEnabled(enabled);
            }
        }
    }

    @JavascriptInterface
    public void showAlert(String text) {
        Activity activity = activityRef.get();
        // Skips activities that are finishing, since a dialog cannot be shown on an activity that
        // is going away.
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> {

            // Not cancelable, so only the OK button closes it; the button has no listener and just
            // dismisses.
            AlertDialog dialog = new AlertDialog.Builder(activity, R.style.SantanderTheme_DialogStyle)
                    .setCancelable(false)
                    .setMessage(text)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();


            // The button exists only once the dialog is shown, so it is colored in the show
            // listener rather than right after create.
            dialog.setOnShowListener(dialog1 -> {
                Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setTextColor(activity.getResources().getColor(R.color.red));
            });

            dialog.show();
            });
        }
    }

    /**
     * Gson fills these public fields by JSON key name, and missing keys leave them null.
     */
    private class AnalyticsEventData {
        public String eventCategory;
        public String eventAction;
        public String eventLabel;
    }
}
