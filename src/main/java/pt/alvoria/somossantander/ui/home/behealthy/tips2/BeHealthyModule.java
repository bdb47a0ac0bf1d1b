/*
 * Static helpers that each write one injected dependency straight onto a package-visible field of
 * a BeHealthyWebFragment. They work only because those fields are not private and this class is in
 * the same package.
 */
package pt.alvoria.somossantander.ui.home.behealthy.tips2;

import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.helpers.WebViewAuthenticator;

public final class BeHealthyModule {
        /**
         * Replaces any presenter already set, and a null argument is stored as is.
         */
        public static void injectPresenter(BeHealthyWebFragment instance, BeHealthyPresenter presenter) {
            instance.presenter = presenter;
        }

        public static void injectAnalytics(BeHealthyWebFragment instance, AnalyticsManager analytics) {
            instance.analytics = analytics;
        }

        public static void injectDeepLinkResolver(BeHealthyWebFragment instance, IntentFactory deepLinkResolver) {
            instance.deepLinkResolver = deepLinkResolver;
        }

        public static void injectSession(BeHealthyWebFragment instance, WebViewAuthenticator session) {
            instance.session = session;
        }
}
