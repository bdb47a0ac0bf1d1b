/*
 * Injectable singleton that forwards screen views, events and the signed-in user's details to
 * GaTracker, and clears those details with stopTrackingUser. It adds no logic of its own, so the
 * behavior lives in GaTracker.
 */
package pt.alvoria.somossantander.analytics;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.UserDetail;

/**
 * Manages analytics tracking, delegating to {@link GaTracker}.
 */
@Singleton
public class AnalyticsManager {
    private final GaTracker tracker;

    @Inject
    AnalyticsManager(GaTracker tracker) {
        this.tracker = tracker;
    }

    public void trackScreen(String name) {
        tracker.sendScreenView(name);
    }

    public void trackEvent(String category, String action, String label) {
        tracker.sendEvent(category, action, label);
    }

    public void trackUser(UserDetail userDetail) {
        tracker.setUserDimensions(userDetail);
    }

    public void stopTrackingUser() {
        tracker.clearUserDimensions();
    }
}
