/*
 * Builds a StartMenuPresenter for the injection graph, passing it the LogoutHandler the provider
 * returns when get() is called; nothing is cached here, so each call constructs a new presenter.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class StartMenuPresenterFactory implements Factory<StartMenuPresenter> {
    private final Provider<LogoutHandler> logoutHandlerProvider;

    public StartMenuPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
    }

    @Override
    public StartMenuPresenter get() {
        return new StartMenuPresenter(logoutHandlerProvider.get());
    }
}
