/*
 * Assigns the intent factory, the splash presenter and the analytics manager straight into
 * BeHealthyWeekFragment's package-private injected fields; each method sets one field on the given
 * instance.
 */
package pt.alvoria.somossantander.ui.home.splash;

import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;

public final class BeHealthyWeekFragment_MembersInjector {
  public static void injectHelper(BeHealthyWeekFragment instance, IntentFactory helper) {
    instance.helper = helper;
  }

  public static void injectPresenter(BeHealthyWeekFragment instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(BeHealthyWeekFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
