/*
 * Field injection helpers for SurveyDetailView: each static method writes one package-private
 * field directly. analytics has to be set before setupBinding runs, while the other two are only
 * needed before navigation or reload.
 */
package pt.alvoria.somossantander.ui.home.survey.detail;

import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.helpers.WebViewAuthenticator;

public final class SurveyDetailViewInjector {
    public static void injectIntentFactory(SurveyDetailView instance, IntentFactory intentFactory) {
        instance.intentFactory = intentFactory;
    }

    public static void injectSessionManager(SurveyDetailView instance, WebViewAuthenticator sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectAnalytics(SurveyDetailView instance, AnalyticsManager analytics) {
        instance.analytics = analytics;
    }
}
