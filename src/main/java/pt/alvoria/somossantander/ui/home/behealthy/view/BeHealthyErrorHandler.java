package pt.alvoria.somossantander.ui.home.behealthy.view;

import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsMetadata;

/**
 * Receives tip and error events from BeHealthyFragment when the fragment holds an instance.
 */
public class BeHealthyErrorHandler {
    public void onError(Throwable e) {
        throw null;
    }

    public void onTipsLoaded(BeHealthyTipsMetadata tipsMetadata) {
        throw null;
    }

    public void onAnalyticsError(Throwable e) {
        throw null;
    }

    public void onLoadError(Throwable throwable) {
        throw null;
    }
}
