/*
 * Dagger factory that builds a new ReviewViewModel on each get, taking the repository from its
 * provider at that call rather than at construction.
 */
package pt.alvoria.somossantander.ui.home.academy.videos.review;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.CachingAcademyRepository;

public final class ReviewViewModelFactory implements Factory<ReviewViewModel> {
    private final Provider<CachingAcademyRepository> academyRepositoryProvider;

    public ReviewViewModelFactory(Provider<CachingAcademyRepository> academyRepositoryProvider) {
        this.academyRepositoryProvider = academyRepositoryProvider;
    }

    @Override
    public ReviewViewModel get() {
        return new ReviewViewModel(academyRepositoryProvider.get());
    }
}
