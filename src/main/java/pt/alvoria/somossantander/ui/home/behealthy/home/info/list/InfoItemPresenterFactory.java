/*
 * Dagger factory that builds a new InfoItemPresenter on each get, using the LogoutHandler its
 * single provider returns at that call.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.info.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class InfoItemPresenterFactory implements Factory<InfoItemPresenter> {
    private final Provider<LogoutHandler> logoutHandlerProvider;

    public InfoItemPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
    }

    @Override
    public InfoItemPresenter get() {
        return new InfoItemPresenter(logoutHandlerProvider.get());
    }
}
