/*
 * Dagger factory for WeekBeHealthyPresenter; each get builds a new presenter from the
 * LogoutHandler and HomeBannerState its two providers return.
 */
package pt.alvoria.somossantander.ui.home.behealthy.week;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class WeekBeHealthyPresenterFactory implements Factory<WeekBeHealthyPresenter> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    /**
     * Supplies the HomeBannerState passed as the presenter's second argument.
     */
    private final Provider<HomeBannerState> navigatorProvider;

    public WeekBeHealthyPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<HomeBannerState> navigatorProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public WeekBeHealthyPresenter get() {
        return new WeekBeHealthyPresenter(logoutHandlerProvider.get(), navigatorProvider.get());
    }
}
