package pt.alvoria.somossantander.ui.home.news;

import pt.alvoria.somossantander.analytics.AnalyticsManager;

/**
 * Members injector that assigns NewsLayoutView's package-private injected fields directly. Both
 * fields must be set before setupBinding, which reads presenter and analyticsManager.
 */
public final class NewsViewInjector {
  public static void injectPresenter(NewsLayoutView instance, NewsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(NewsLayoutView instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
