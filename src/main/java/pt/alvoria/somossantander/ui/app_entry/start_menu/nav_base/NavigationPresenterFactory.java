/*
 * Builds a NavigationPresenter for the injection graph. get() obtains the LogoutHandler and then
 * the TopicRepository from their providers and constructs a new presenter on each call; the
 * factory itself keeps only the two providers.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.nav_base;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository.TopicRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class NavigationPresenterFactory implements Factory<NavigationPresenter> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<TopicRepository> repositoryProvider;

    public NavigationPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<TopicRepository> repositoryProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public NavigationPresenter get() {
        return new NavigationPresenter(logoutHandlerProvider.get(), repositoryProvider.get());
    }
}
