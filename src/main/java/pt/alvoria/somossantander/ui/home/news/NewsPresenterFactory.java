/*
 * Dagger factory for NewsPresenter: each get() pulls a logout handler, banner state, NewsViewModel
 * and NewsLoadingViewModel from the stored providers and builds a new presenter from them.
 */
package pt.alvoria.somossantander.ui.home.news;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.NewsViewModel;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class NewsPresenterFactory implements Factory<NewsPresenter> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<HomeBannerState> loaderProvider;
    /**
     * Typed as NewsViewModel, which the presenter receives in its third constructor slot.
     */
    private final Provider<NewsViewModel> newsServiceProvider;
    private final Provider<NewsLoadingViewModel> loadingStateProvider;

    public NewsPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<HomeBannerState> loaderProvider, Provider<NewsViewModel> newsServiceProvider, Provider<NewsLoadingViewModel> loadingStateProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.loaderProvider = loaderProvider;
        this.newsServiceProvider = newsServiceProvider;
        this.loadingStateProvider = loadingStateProvider;
    }

    @Override
    public NewsPresenter get() {
        // Providers are read in argument order on every call and nothing is cached, so two calls
        // give two presenters.
        return new NewsPresenter(logoutHandlerProvider.get(), loaderProvider.get(), newsServiceProvider.get(), loadingStateProvider.get());
    }
}
