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
    private final Provider<LoadingState> loadingStateProvider;

    public TopicPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<TopicRepository> repoProvider, Provider<HomeBannerState> homeBannerStateProvider, Provider<LoadingState> loadingStateProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.repoProvider = repoProvider;
        this.homeBannerStateProvider = homeBannerStateProvider;
        this.loadingStateProvider = loadingStateProvider;
    }

    @Override
    public TopicPresenter get() {
        return new TopicPresenter(logoutHandlerProvider.get(), repoProvider.get(), homeBannerStateProvider.get(), loadingStateProvider.get());
    }
}
