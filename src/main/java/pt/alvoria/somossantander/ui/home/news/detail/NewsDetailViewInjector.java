package pt.alvoria.somossantander.ui.home.news.detail;

import pt.alvoria.somossantander.analytics.AnalyticsManager;

/**
 * Members injector that assigns NewsDetailLayoutView's package-private injected fields directly.
 * Both fields must be set before setupBinding and showNewsDetail, which read presenter and
 * analyticsManager.
 */
public final class NewsDetailViewInjector {
  public static void injectPresenter(NewsDetailLayoutView instance, NewsDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(NewsDetailLayoutView instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
