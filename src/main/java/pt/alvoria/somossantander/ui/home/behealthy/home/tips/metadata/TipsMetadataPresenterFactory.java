/*
 * Dagger factory for TipsMetadataPresenter. Each get builds a new presenter from Android
 * Resources, a LogoutHandler and a BeHealthyContentRepository. Each dependency is read from its
 * provider at that call.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.tips.metadata;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.res.Resources;
import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class TipsMetadataPresenterFactory implements Factory<TipsMetadataPresenter> {
    private final Provider<Resources> resourcesProvider;
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<BeHealthyContentRepository> repositoryProvider;

    public TipsMetadataPresenterFactory(Provider<Resources> resourcesProvider, Provider<LogoutHandler> logoutHandlerProvider, Provider<BeHealthyContentRepository> repositoryProvider) {
        this.resourcesProvider = resourcesProvider;
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TipsMetadataPresenter get() {
        // The argument order is resources, logout handler, repository, matching the presenter
        // constructor.
        return new TipsMetadataPresenter(resourcesProvider.get(), logoutHandlerProvider.get(), repositoryProvider.get());
    }
}
