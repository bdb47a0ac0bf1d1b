/*
 * Writes a view model and an analytics manager straight into an item view's package-visible
 * fields. bind needs the view model, and the sign-up tap needs the analytics manager.
 */
package pt.alvoria.somossantander.ui.home.behealthy_week.list;

import pt.alvoria.somossantander.analytics.AnalyticsManager;

public final class BeHealthyWeekItemInjector {
    public static void injectViewModel(BeHealthyWeekItemView view, BeHealthyWeekItemViewModel viewModel) {
        view.viewModel = viewModel;
    }

    public static void injectAnalytics(BeHealthyWeekItemView view, AnalyticsManager analytics) {
        view.analytics = analytics;
    }
}
