/*
 * Static setters that store dependencies directly into fields of a HomeActivity, one field per
 * method, so those fields must be visible within this package. Go by the field each method fills,
 * not by its name: injectTracker sets intentFactory, injectNavigator sets analytics and
 * injectRouter sets menuPresenter. Nothing is checked, so a null argument is stored as it is.
 */
package pt.alvoria.somossantander.ui.home;

import android.content.res.Resources;

import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.calendar.DashboardPresenter;

public final class HomeActivityInjector {
    public static void injectPresenter(HomeActivity instance, HomePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(HomeActivity instance, DashboardPresenter router) {
        instance.menuPresenter = router;
    }

    public static void injectResources(HomeActivity instance, Resources resources) {
        instance.resources = resources;
    }

    public static void injectTracker(HomeActivity instance, IntentFactory intentFactory) {
        instance.intentFactory = intentFactory;
    }

    public static void injectNavigator(HomeActivity instance, AnalyticsManager analytics) {
        instance.analytics = analytics;
    }

    public static void injectIntentLauncher(HomeActivity instance, LogoutHandler intentLauncher) {
        instance.intentLauncher = intentLauncher;
    }
}
