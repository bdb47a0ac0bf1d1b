/*
 * Builds a TopicPresenter for the injection graph. get() asks the providers for the logout
 * handler, the topic repository, the home banner state and an ErrorViewState, in that order, and
 * passes them to a new presenter. ErrorViewStateFactory builds a fresh ErrorViewState on each
 * get(), so a presenter wired through it gets its own error state, starting hidden.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.topic_detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository.TopicRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class TopicPresenterFactory implements Factory<TopicPresenter> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<TopicRepository> repoProvider;
    private final Provider<HomeBannerState> homeBannerStateProvider;
    private final Provider<ErrorViewState> errorStateProvider;

    public TopicPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<TopicRepository> repoProvider, Provider<HomeBannerState> homeBannerStateProvider, Provider<ErrorViewState> errorStateProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.repoProvider = repoProvider;
        this.homeBannerStateProvider = homeBannerStateProvider;
        this.errorStateProvider = errorStateProvider;
    }

    @Override
    public TopicPresenter get() {
        return new TopicPresenter(logoutHandlerProvider.get(), repoProvider.get(), homeBannerStateProvider.get(), errorStateProvider.get());
    }
}
