/*
 * Dagger factory that builds a new NewsItemViewModel on each get() from a logout handler and
 * Android Resources, both read from their providers at call time.
 */
package pt.alvoria.somossantander.ui.home.news.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.res.Resources;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class NewsItemViewModelFactory implements Factory<NewsItemViewModel> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<Resources> resourcesProvider;

    public NewsItemViewModelFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<Resources> resourcesProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public NewsItemViewModel get() {
        // No instance is cached, so every call yields a separate view model.
        return new NewsItemViewModel(logoutHandlerProvider.get(), resourcesProvider.get());
    }
}
