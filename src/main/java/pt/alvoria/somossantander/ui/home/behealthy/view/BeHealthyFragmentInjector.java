package pt.alvoria.somossantander.ui.home.behealthy.view;

import f.b.a.f_2;

import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;

/**
 * Each method sets one injected field. All must run before setupBinding, which uses viewModel and
 * analyticsManager.
 */
public final class BeHealthyFragmentInjector {
  public static void injectAnalytics(BeHealthyFragment beHealthyFragment, AnalyticsManager analyticsManager) {
    beHealthyFragment.analyticsManager = analyticsManager;
  }

  public static void injectNavigation(BeHealthyFragment beHealthyFragment, f_2 navigation) {
    beHealthyFragment.navigation = navigation;
  }

  public static void injectHelper(BeHealthyFragment beHealthyFragment, IntentFactory helper) {
    beHealthyFragment.helper = helper;
  }

  public static void injectViewModel(BeHealthyFragment beHealthyFragment, BeHealthyViewModel viewModel) {
    beHealthyFragment.viewModel = viewModel;
  }
}
