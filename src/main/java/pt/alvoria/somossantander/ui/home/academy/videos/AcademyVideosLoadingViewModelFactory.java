package pt.alvoria.somossantander.ui.home.academy.videos;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.CachingAcademyRepository;

/**
 * Builds AcademyVideosLoadingViewModel from the provided repository. Each get() creates a new
 * instance, since nothing is cached here.
 */
public final class AcademyVideosLoadingViewModelFactory implements Factory<AcademyVideosLoadingViewModel> {
    public AcademyVideosLoadingViewModel get() {
        return newAcademyVideosLoadingViewModel(this.arg0Provider.get());
    }

    public static AcademyVideosLoadingViewModelFactory create(Provider<CachingAcademyRepository> arg0) {
        return new AcademyVideosLoadingViewModelFactory(arg0);
    }

    /**
     * Public entry to the package-private constructor for callers outside this package.
     */
    public static AcademyVideosLoadingViewModel newAcademyVideosLoadingViewModel(CachingAcademyRepository arg0) {
        return new AcademyVideosLoadingViewModel(arg0);
    }

    private final Provider<CachingAcademyRepository> arg0Provider;

    private AcademyVideosLoadingViewModelFactory(Provider<CachingAcademyRepository> provider) {
        this.arg0Provider = provider;
    }
}
