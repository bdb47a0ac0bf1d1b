/*
 * Dagger factory that builds a new BeHealthyWeekBannerViewModel on each get, using the
 * LogoutHandler its single provider returns at that call.
 */
package pt.alvoria.somossantander.ui.home.behealthy_week.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class BeHealthyWeekBannerViewModelFactory implements Factory<BeHealthyWeekBannerViewModel> {
    private final Provider<LogoutHandler> logoutHandlerProvider;

    public BeHealthyWeekBannerViewModelFactory(Provider<LogoutHandler> logoutHandlerProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
    }

    @Override
    public BeHealthyWeekBannerViewModel get() {
        return new BeHealthyWeekBannerViewModel(logoutHandlerProvider.get());
    }
}
