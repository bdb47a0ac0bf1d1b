/*
 * Static setters for the four injected fields of BeHealthyFragment. Each one writes the
 * package-visible field directly, with no null check, so injection code in this package can fill a
 * fragment without setters.
 */
package pt.alvoria.somossantander.ui.home.behealthy.view;

import com.danikula.videocache.HttpProxyCacheServer;

import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;

public final class BeHealthyFragmentInjector {
  public static void injectAnalytics(BeHealthyFragment beHealthyFragment, AnalyticsManager analyticsManager) {
    beHealthyFragment.analyticsManager = analyticsManager;
  }

  public static void injectNavigation(BeHealthyFragment beHealthyFragment, HttpProxyCacheServer navigation) {
    beHealthyFragment.navigation = navigation;
  }

  public static void injectHelper(BeHealthyFragment beHealthyFragment, IntentFactory helper) {
    beHealthyFragment.helper = helper;
  }

  public static void injectViewModel(BeHealthyFragment beHealthyFragment, BeHealthyViewModel viewModel) {
    beHealthyFragment.viewModel = viewModel;
  }
}
