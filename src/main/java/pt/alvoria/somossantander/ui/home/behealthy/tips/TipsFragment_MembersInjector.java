/*
 * Assigns the presenter and the analytics manager straight into TipsFragment's package-private
 * injected fields, one field per method.
 */
package pt.alvoria.somossantander.ui.home.behealthy.tips;

import pt.alvoria.somossantander.analytics.AnalyticsManager;

public final class TipsFragment_MembersInjector {
  public static void injectPresenter(TipsFragment instance, TipsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(TipsFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }
}
