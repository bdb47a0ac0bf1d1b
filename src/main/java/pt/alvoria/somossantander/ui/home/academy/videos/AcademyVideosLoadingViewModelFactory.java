/*
 * Dagger factory for AcademyVideosLoadingViewModel. create stores a repository provider, and each
 * get asks it for a repository and builds a new view model. Because of that, each get also starts
 * a new repository subscription in the view model's constructor.
 */
package pt.alvoria.somossantander.ui.home.academy.videos;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.CachingAcademyRepository;

public final class AcademyVideosLoadingViewModelFactory implements Factory<AcademyVideosLoadingViewModel> {
    public AcademyVideosLoadingViewModel get() {
        return newAcademyVideosLoadingViewModel(this.academyRepositoryProvider.get());
    }

    public static AcademyVideosLoadingViewModelFactory create(Provider<CachingAcademyRepository> academyRepository) {
        return new AcademyVideosLoadingViewModelFactory(academyRepository);
    }

    /**
     * Builds the view model straight from a repository, without a provider.
     */
    public static AcademyVideosLoadingViewModel newAcademyVideosLoadingViewModel(CachingAcademyRepository academyRepository) {
        return new AcademyVideosLoadingViewModel(academyRepository);
    }

    private final Provider<CachingAcademyRepository> academyRepositoryProvider;

    private AcademyVideosLoadingViewModelFactory(Provider<CachingAcademyRepository> provider) {
        this.academyRepositoryProvider = provider;
    }
}
