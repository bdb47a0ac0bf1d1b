/*
 * Dagger factory for NewsViewModel. get takes a NewsRepository from the provider and hands it to
 * newInstance, so each call builds a new view model; create only wraps the provider.
 */
package pt.alvoria.somossantander.repository2;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository.NewsRepository;

public final class NewsViewModelFactory implements Factory<NewsViewModel> {
    private final Provider<NewsRepository> newsServiceProvider;

    public NewsViewModelFactory(Provider<NewsRepository> newsServiceProvider) {
        this.newsServiceProvider = newsServiceProvider;
    }

    @Override
    public NewsViewModel get() {
        return newInstance(newsServiceProvider.get());
    }

    public static NewsViewModelFactory create(Provider<NewsRepository> newsServiceProvider) {
        return new NewsViewModelFactory(newsServiceProvider);
    }

    public static NewsViewModel newInstance(NewsRepository newsService) {
        return new NewsViewModel(newsService);
    }
}
