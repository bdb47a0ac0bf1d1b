/*
 * Dagger factory that returns a new ReadyItemViewModel on each get(), built with the LogoutHandler
 * its provider supplies at that call.
 */
package pt.alvoria.somossantander.ui.home.ready.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class ReadyItemViewModelFactory implements Factory<ReadyItemViewModel> {
    private final Provider<LogoutHandler> logoutHandlerProvider;

    public ReadyItemViewModelFactory(Provider<LogoutHandler> logoutHandlerProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
    }

    @Override
    public ReadyItemViewModel get() {
        // Nothing is cached between calls.
        return new ReadyItemViewModel(logoutHandlerProvider.get());
    }
}
