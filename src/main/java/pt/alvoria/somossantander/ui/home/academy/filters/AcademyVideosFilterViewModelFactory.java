/*
 * Builds an AcademyVideosFilterViewModel from the CachingAcademyRepository and Android Resources.
 * Unlike the events filter, it takes no logout handler or date formatter. get() reads the
 * repository first, then Resources, and constructs a new view model on each call.
 */
package pt.alvoria.somossantander.ui.home.academy.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.res.Resources;
import pt.alvoria.somossantander.repository2.CachingAcademyRepository;

public final class AcademyVideosFilterViewModelFactory implements Factory<AcademyVideosFilterViewModel> {
    private final Provider<CachingAcademyRepository> academyRepositoryProvider;
    private final Provider<Resources> resourcesProvider;

    public AcademyVideosFilterViewModelFactory(Provider<CachingAcademyRepository> academyRepositoryProvider, Provider<Resources> resourcesProvider) {
        this.academyRepositoryProvider = academyRepositoryProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public AcademyVideosFilterViewModel get() {
        return new AcademyVideosFilterViewModel(academyRepositoryProvider.get(), resourcesProvider.get());
    }
}
