/*
 * Static helpers that set the fragment's package-visible @Inject fields, one field per method, so
 * dependency injection can supply the presenter, intent factory and analytics manager without a
 * constructor.
 */
package pt.alvoria.somossantander.ui.home.readyfeed;

import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;

public final class ReadyFragmentInjector {
  public static void injectPresenter(ReadyFragment instance, ReadyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHelper(ReadyFragment instance, IntentFactory helper) {
    instance.intentFactory = helper;
  }

  public static void injectAnalytics(ReadyFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
