/*
 * Dagger factory for TipsItemPresenter; get reads the Android Resources provider and the
 * LogoutHandler provider and passes their results, in that order, to a new presenter.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.tips.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.res.Resources;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class TipsItemPresenterFactory implements Factory<TipsItemPresenter> {
    private final Provider<Resources> resourcesProvider;
    private final Provider<LogoutHandler> logoutHandlerProvider;

    public TipsItemPresenterFactory(Provider<Resources> resourcesProvider, Provider<LogoutHandler> logoutHandlerProvider) {
        this.resourcesProvider = resourcesProvider;
        this.logoutHandlerProvider = logoutHandlerProvider;
    }

    @Override
    public TipsItemPresenter get() {
        // Resources come first here, the reverse of the week item view model factory's order.
        return new TipsItemPresenter(resourcesProvider.get(), logoutHandlerProvider.get());
    }
}
