/*
 * Sets the fragment's two injected fields directly, one static method per field, which works
 * because those fields are package-private in this same package.
 */
package pt.alvoria.somossantander.ui.home.behealthy.infos;

import pt.alvoria.somossantander.analytics.AnalyticsManager;

public final class InfosListInjector {
    public static void injectPresenter(InfosListFragment instance, InfosListPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalyticsManager(InfosListFragment instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
