/*
 * Dagger factory that builds a new BeHealthyViewState on each get, handing it the AnalyticsManager
 * its provider returns at that call.
 */
package pt.alvoria.somossantander.ui.home.behealthy.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.analytics.AnalyticsManager;

public final class BeHealthyViewStateFactory implements Factory<BeHealthyViewState> {
    private final Provider<AnalyticsManager> analyticsProvider;

    public BeHealthyViewStateFactory(Provider<AnalyticsManager> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public BeHealthyViewState get() {
        return new BeHealthyViewState(analyticsProvider.get());
    }
}
