/*
 * Sends screen views and events to Google Analytics through one Tracker created in the
 * constructor. It attaches the signed-in user's profile as a user id plus thirteen numbered custom
 * dimensions. Values set on the Tracker stay on it and go out with later hits, so
 * setUserDimensions and clearUserDimensions change what every following screen view and event
 * carries. The methods are package-private and are called from AnalyticsManager.
 */
package pt.alvoria.somossantander.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import pt.alvoria.somossantander.data.business.models.UserDetail;

import timber.log.Timber;

/**
 * Handles logging to Google Analytics.
 */
public class GaTracker {
    /**
     * Custom dimension indexes; each becomes a parameter key by appending it to "&cd", so
     * CUSTOM_DIMENSION_DISTRICT gives "&cd5".
     */
    private static final int CUSTOM_DIMENSION_GENDER = 1;
    private static final int CUSTOM_DIMENSION_MARITAL_STATUS = 2;
    private static final int CUSTOM_DIMENSION_SENIORITY = 3;
    private static final int CUSTOM_DIMENSION_MUNICIPALITY = 4;
    private static final int CUSTOM_DIMENSION_DISTRICT = 5;
    private static final int CUSTOM_DIMENSION_DIRECTIVE = 6;
    private static final int CUSTOM_DIMENSION_SSCC = 7;
    private static final int CUSTOM_DIMENSION_WORKPLACE = 8;
    private static final int CUSTOM_DIMENSION_VME = 9;
    private static final int CUSTOM_DIMENSION_CHILDREN = 10;
    private static final int CUSTOM_DIMENSION_CHILDREN_GROUP = 11;
    private static final int CUSTOM_DIMENSION_BUILD = 12;
    private static final int CUSTOM_DIMENSION_ID = 13;
    /**
     * Single tracker for all hits; the screen name and user fields set on it persist between
     * sends.
     */
    private final Tracker tracker;

    public GaTracker(Context context) {
        GoogleAnalytics ga = GoogleAnalytics.getInstance(context);
        String trackingId = "UA-00000000-0";
        Timber.i("Registering GA with ID: %s", trackingId);
        tracker = ga.newTracker(trackingId);
        // Turns on advertising-id collection for hits from this tracker.
        tracker.enableAdvertisingIdCollection(true);
    }

    void sendScreenView(String name) {
        Timber.i("Tracking Screen %s", name);
        // The screen name is stored on the tracker before the hit is built, so later events carry
        // it too.
        tracker.setScreenName(name);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    void sendEvent(String category, String action, String label) {
        Timber.i("Tracking Category %s, Action %s and Label %s", category, action, label);
        // Event hit with category, action and label; no event value is set.
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    void setUserDimensions(UserDetail userDetail) {
        Timber.i("Tracking user");
        // &uid is the user-id parameter; the same id is also copied into dimension 13 below.
        tracker.set("&uid", userDetail.getId());
        tracker.set("&cd" + CUSTOM_DIMENSION_GENDER, userDetail.getGender());
        tracker.set("&cd" + CUSTOM_DIMENSION_MARITAL_STATUS, userDetail.getMaritalStatus());
        tracker.set("&cd" + CUSTOM_DIMENSION_SENIORITY, userDetail.getSeniority());
        tracker.set("&cd" + CUSTOM_DIMENSION_MUNICIPALITY, userDetail.getMunicipality());
        tracker.set("&cd" + CUSTOM_DIMENSION_DISTRICT, userDetail.getDistrict());
        tracker.set("&cd" + CUSTOM_DIMENSION_DIRECTIVE, userDetail.getDirection());
        tracker.set("&cd" + CUSTOM_DIMENSION_SSCC, userDetail.getSscc());
        tracker.set("&cd" + CUSTOM_DIMENSION_WORKPLACE, userDetail.getWorkplace());
        tracker.set("&cd" + CUSTOM_DIMENSION_VME, userDetail.getVme());
        tracker.set("&cd" + CUSTOM_DIMENSION_CHILDREN, userDetail.getNumChildren());
        tracker.set("&cd" + CUSTOM_DIMENSION_CHILDREN_GROUP, userDetail.getChildrenU12());
        // The build dimension is a fixed number converted to text, the same for every user.
        tracker.set("&cd" + CUSTOM_DIMENSION_BUILD, String.valueOf(20633));
        tracker.set("&cd" + CUSTOM_DIMENSION_ID, userDetail.getId());
    }

    void clearUserDimensions() {
        Timber.i("Stop tracking user");
        // Overwrites, with empty strings, the same fourteen keys that setUserDimensions sets: the
        // user id and dimensions 1 to 13.
        tracker.set("&uid", "");
        tracker.set("&cd" + CUSTOM_DIMENSION_GENDER, "");
        tracker.set("&cd" + CUSTOM_DIMENSION_MARITAL_STATUS, "");
        tracker.set("&cd" + CUSTOM_DIMENSION_SENIORITY, "");
        tracker.set("&cd" + CUSTOM_DIMENSION_MUNICIPALITY, "");
        tracker.set("&cd" + CUSTOM_DIMENSION_DISTRICT, "");
        tracker.set("&cd" + CUSTOM_DIMENSION_DIRECTIVE, "");
        tracker.set("&cd" + CUSTOM_DIMENSION_SSCC, "");
        tracker.set("&cd" + CUSTOM_DIMENSION_WORKPLACE, "");
        tracker.set("&cd" + CUSTOM_DIMENSION_VME, "");
        tracker.set("&cd" + CUSTOM_DIMENSION_CHILDREN, "");
        tracker.set("&cd" + CUSTOM_DIMENSION_CHILDREN_GROUP, "");
        tracker.set("&cd" + CUSTOM_DIMENSION_BUILD, "");
        tracker.set("&cd" + CUSTOM_DIMENSION_ID, "");
    }
}
