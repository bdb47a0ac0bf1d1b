/*
 * Dagger factory for BeHealthyWeekItemViewModel; each get reads a LogoutHandler and Android
 * Resources from their providers and builds a new view model.
 */
package pt.alvoria.somossantander.ui.home.behealthy_week.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.res.Resources;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class BeHealthyWeekItemViewModelFactory implements Factory<BeHealthyWeekItemViewModel> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<Resources> resourcesProvider;

    public BeHealthyWeekItemViewModelFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<Resources> resourcesProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public BeHealthyWeekItemViewModel get() {
        // The logout handler comes first and the resources second, the reverse of the tips item
        // presenter factory.
        return new BeHealthyWeekItemViewModel(logoutHandlerProvider.get(), resourcesProvider.get());
    }
}
