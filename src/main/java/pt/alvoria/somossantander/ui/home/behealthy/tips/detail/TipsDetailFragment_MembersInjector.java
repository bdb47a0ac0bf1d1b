/*
 * Assigns the analytics manager and the presenter straight into TipsDetailFragment's
 * package-private injected fields, one field per method.
 */
package pt.alvoria.somossantander.ui.home.behealthy.tips.detail;

import pt.alvoria.somossantander.analytics.AnalyticsManager;

public final class TipsDetailFragment_MembersInjector {
  public static void injectAnalytics(TipsDetailFragment instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  public static void injectPresenter(TipsDetailFragment instance, TipsDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
