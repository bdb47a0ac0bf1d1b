/*
 * Static setters that fill the four injected fields of BenefitsWebView one at a time through
 * direct package access. The linkResolver argument lands in the intentResolver field, and the
 * sessionManager argument lands in the sessionManager field.
 */
package pt.alvoria.somossantander.ui.home.categories;

import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.helpers.WebViewAuthenticator;

public final class BenefitsMembersInjector {
    public static void injectAnalytics(BenefitsWebView instance, AnalyticsManager analytics) {
        instance.analytics = analytics;
    }

    public static void injectLinkResolver(BenefitsWebView instance, IntentFactory linkResolver) {
        instance.intentResolver = linkResolver;
    }

    public static void injectPresenter(BenefitsWebView instance, BenefitsViewModel presenter) {
        instance.presenter = presenter;
    }

    public static void injectSession(BenefitsWebView instance, WebViewAuthenticator sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
