/*
 * Sets the fragment's two injected fields directly, one static method per field, which works
 * because those fields are package-private in this same package.
 */
package pt.alvoria.somossantander.ui.home.behealthy.events;

import pt.alvoria.somossantander.analytics.AnalyticsManager;

public final class EventsListInjector {
    public static void injectPresenter(EventsListFragment instance, EventsListPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalyticsManager(EventsListFragment instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
