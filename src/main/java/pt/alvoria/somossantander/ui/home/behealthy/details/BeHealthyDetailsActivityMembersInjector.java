/*
 * Static helpers that each assign one dependency directly to a package-private field of
 * BeHealthyDetailsActivity, which is why they share its package. onCreate and setupBinding2 read
 * these fields, so each must be assigned before those run.
 */
package pt.alvoria.somossantander.ui.home.behealthy.details;

import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.helpers.WebViewAuthenticator;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class BeHealthyDetailsActivityMembersInjector {
  public static void injectEventBus(BeHealthyDetailsActivity instance, LogoutHandler eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTokenStore(BeHealthyDetailsActivity instance, WebViewAuthenticator tokenStore) {
    instance.tokenStore = tokenStore;
  }

  public static void injectPreferences(BeHealthyDetailsActivity instance, AnalyticsManager preferences) {
    instance.preferences = preferences;
  }

}
