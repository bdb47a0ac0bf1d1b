/*
 * Builds an AboutMenuPresenter for the injection graph from four providers. get() asks each
 * provider in the constructor's argument order (logout handler, topic repository, banner state,
 * view state) and passes the results straight on, so each call yields a new presenter. Whether
 * those dependencies are shared between presenters is up to the providers.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.about;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository.TopicRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class AboutMenuPresenterFactory implements Factory<AboutMenuPresenter> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    /**
     * Supplies the TopicRepository argument.
     */
    private final Provider<TopicRepository> apiProvider;
    private final Provider<HomeBannerState> homeProvider;
    private final Provider<AboutMenuViewState> viewStateProvider;

    public AboutMenuPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<TopicRepository> apiProvider, Provider<HomeBannerState> homeProvider, Provider<AboutMenuViewState> viewStateProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.apiProvider = apiProvider;
        this.homeProvider = homeProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public AboutMenuPresenter get() {
        return new AboutMenuPresenter(logoutHandlerProvider.get(), apiProvider.get(), homeProvider.get(), viewStateProvider.get());
    }
}
