/*
 * Sets each of a HomeView's four dependencies (view model, intent factory, video cache server,
 * analytics) by writing its field directly. Java picks the overload from the argument's static
 * type, so each call sets exactly one field.
 */
package pt.alvoria.somossantander.ui.home.academy;

import com.danikula.videocache.HttpProxyCacheServer;

import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;

public final class HomeFragmentInjector {
    public static void injectDependency(HomeView view, HomeViewModel viewModel) {
        view.viewModel = viewModel;
    }

    public static void injectDependency(HomeView view, IntentFactory intentFactory) {
        view.intentFactory = intentFactory;
    }

    public static void injectDependency(HomeView view, HttpProxyCacheServer videoCacheServer) {
        view.videoCacheServer = videoCacheServer;
    }

    public static void injectDependency(HomeView view, AnalyticsManager analytics) {
        view.analytics = analytics;
    }
}
