/*
 * Static helpers that each write one injected dependency straight onto a package-visible field of
 * a WeekBeHealthyWebFragment. They rely on those fields being non-private and on this class
 * sharing their package.
 */
package pt.alvoria.somossantander.ui.home.behealthy.week;

import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.helpers.WebViewAuthenticator;

public final class WeekBeHealthyModule {
    /**
     * Any value already in the field is overwritten, and null is stored unchanged.
     */
    public static void injectAnalytics(WeekBeHealthyWebFragment instance, AnalyticsManager analytics) {
        instance.analytics = analytics;
    }

    public static void injectPresenter(WeekBeHealthyWebFragment instance, WeekBeHealthyPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDeepLinkResolver(WeekBeHealthyWebFragment instance, IntentFactory deepLinkResolver) {
        instance.deepLinkResolver = deepLinkResolver;
    }

    public static void injectSession(WeekBeHealthyWebFragment instance, WebViewAuthenticator session) {
        instance.session = session;
    }
}
