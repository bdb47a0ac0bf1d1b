/*
 * Provides static setters that a dependency-injection component calls to fill the activity's three
 * @Inject fields. The class sits in the same package because those fields are package-private.
 */
package pt.alvoria.somossantander.ui.home.academy.details;

import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.helpers.WebViewAuthenticator;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class AcademyEventDetailsMembersInjector {
    /**
     * Each setter simply overwrites its field, so they must run before onCreate reads tokenStore
     * and errorResolver.
     */
    public static void injectTokenStore(AcademyEventDetailsActivity instance, WebViewAuthenticator tokenStore) {
        instance.tokenStore = tokenStore;
    }

    public static void injectAnalyticsManager(AcademyEventDetailsActivity instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectErrorResolver(AcademyEventDetailsActivity instance, LogoutHandler errorResolver) {
        instance.errorResolver = errorResolver;
    }
}
