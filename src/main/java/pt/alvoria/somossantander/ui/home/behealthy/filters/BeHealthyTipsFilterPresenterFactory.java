/*
 * Dagger factory for BeHealthyTipsFilterPresenter; each get reads its three providers and builds a
 * new presenter from them.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class BeHealthyTipsFilterPresenterFactory implements Factory<BeHealthyTipsFilterPresenter> {
    /**
     * Supplies the LogoutHandler, passed as the presenter's first argument.
     */
    private final Provider<LogoutHandler> errorHandlerProvider;
    /**
     * Supplies the BeHealthyTipsFilterState, passed second.
     */
    private final Provider<BeHealthyTipsFilterState> visibilityStateProvider;
    private final Provider<BeHealthyContentRepository> repositoryProvider;

    public BeHealthyTipsFilterPresenterFactory(Provider<LogoutHandler> errorHandlerProvider, Provider<BeHealthyTipsFilterState> visibilityStateProvider, Provider<BeHealthyContentRepository> repositoryProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.visibilityStateProvider = visibilityStateProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BeHealthyTipsFilterPresenter get() {
        return new BeHealthyTipsFilterPresenter(errorHandlerProvider.get(), visibilityStateProvider.get(), repositoryProvider.get());
    }
}
