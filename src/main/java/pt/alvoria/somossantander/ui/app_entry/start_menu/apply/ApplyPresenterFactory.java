/*
 * Builds an ApplyPresenter for the injection graph from five providers: Resources, the logout
 * handler, the topic repository, the home banner state and the ApplyViewState. get() reads them
 * left to right in that order, because Java evaluates arguments that way, and hands them to a new
 * presenter on every call. A provider that throws stops construction before the presenter exists.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.apply;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.res.Resources;
import pt.alvoria.somossantander.repository.TopicRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class ApplyPresenterFactory implements Factory<ApplyPresenter> {
    private final Provider<Resources> resourcesProvider;
    private final Provider<LogoutHandler> logoutHandlerProvider;
    /**
     * Supplies the TopicRepository argument.
     */
    private final Provider<TopicRepository> apiProvider;
    private final Provider<HomeBannerState> homeProvider;
    private final Provider<ApplyViewState> viewStateProvider;

    public ApplyPresenterFactory(Provider<Resources> resourcesProvider, Provider<LogoutHandler> logoutHandlerProvider, Provider<TopicRepository> apiProvider, Provider<HomeBannerState> homeProvider, Provider<ApplyViewState> viewStateProvider) {
        this.resourcesProvider = resourcesProvider;
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.apiProvider = apiProvider;
        this.homeProvider = homeProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public ApplyPresenter get() {
        return new ApplyPresenter(resourcesProvider.get(), logoutHandlerProvider.get(), apiProvider.get(), homeProvider.get(), viewStateProvider.get());
    }
}
