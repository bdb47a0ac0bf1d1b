package pt.alvoria.somossantander.ui.home.academy.details;

import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.helpers.WebViewAuthenticator;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class AcademyEventDetailsMembersInjector {
    public static void injectTokenStore(AcademyEventDetailsActivity instance, WebViewAuthenticator tokenStore) {
        instance.tokenStore = tokenStore;
    }

    public static void injectUserSession(AcademyEventDetailsActivity instance, AnalyticsManager userSession) {
        instance.userSession = userSession;
    }

    public static void injectErrorResolver(AcademyEventDetailsActivity instance, LogoutHandler errorResolver) {
        instance.errorResolver = errorResolver;
    }
}
