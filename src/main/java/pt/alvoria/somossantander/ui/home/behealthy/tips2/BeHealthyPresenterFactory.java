/*
 * Dagger factory for BeHealthyPresenter; each get builds a new presenter from the LogoutHandler
 * and HomeBannerState its providers return at that call.
 */
package pt.alvoria.somossantander.ui.home.behealthy.tips2;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class BeHealthyPresenterFactory implements Factory<BeHealthyPresenter> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    /**
     * Supplies the HomeBannerState passed as the presenter's second argument.
     */
    private final Provider<HomeBannerState> navigatorProvider;

    public BeHealthyPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<HomeBannerState> navigatorProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public BeHealthyPresenter get() {
        return new BeHealthyPresenter(logoutHandlerProvider.get(), navigatorProvider.get());
    }
}
