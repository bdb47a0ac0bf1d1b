/*
 * Static setters that assign the view model and analytics fields of BeHealthyWeekDetailView
 * directly, which they can do because they share its package.
 */
package pt.alvoria.somossantander.ui.home.beHealthyWeek;

import pt.alvoria.somossantander.analytics.AnalyticsManager;

public final class BeHealthyWeekMembersInjector {
    public static void injectPresenter(BeHealthyWeekDetailView instance, BeHealthyWeekDetailViewModel presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(BeHealthyWeekDetailView instance, AnalyticsManager analytics) {
        instance.analytics = analytics;
    }
}
