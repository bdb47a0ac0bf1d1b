package pt.alvoria.somossantander.ui.home.menu;

import pt.alvoria.somossantander.analytics.AnalyticsManager;

/**
 * Members injector that assigns MenuLayoutView's package-private injected fields directly. Both
 * fields must be set before setupBinding, which reads presenter and analyticsManager.
 */
public final class MenuViewInjector {
  public static void injectPresenter(MenuLayoutView instance, MenuPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsManager(MenuLayoutView instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
