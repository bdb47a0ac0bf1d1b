/*
 * Dagger factory that creates a new NewsDetailPresenter per get() call from four providers. It has
 * the same shape as the news list factory but uses a NewsDetailLoadingViewModel as the loading
 * state.
 */
package pt.alvoria.somossantander.ui.home.news.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.NewsViewModel;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class NewsDetailPresenterFactory implements Factory<NewsDetailPresenter> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<HomeBannerState> loaderProvider;
    private final Provider<NewsViewModel> newsDetailServiceProvider;
    /**
     * The detail-specific loading view model is the only dependency that differs from the news
     * list presenter's factory.
     */
    private final Provider<NewsDetailLoadingViewModel> loadingStateProvider;

    public NewsDetailPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<HomeBannerState> loaderProvider, Provider<NewsViewModel> newsDetailServiceProvider, Provider<NewsDetailLoadingViewModel> loadingStateProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.loaderProvider = loaderProvider;
        this.newsDetailServiceProvider = newsDetailServiceProvider;
        this.loadingStateProvider = loadingStateProvider;
    }

    @Override
    public NewsDetailPresenter get() {
        // Each provider is read once per call, in constructor order.
        return new NewsDetailPresenter(logoutHandlerProvider.get(), loaderProvider.get(), newsDetailServiceProvider.get(), loadingStateProvider.get());
    }
}
