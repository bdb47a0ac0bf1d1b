/*
 * Builds an AcademyVideosViewModel for the injection graph. get() asks the providers for the
 * logout handler, an AcademyVideosLoadingViewModel, the CachingAcademyRepository and the home
 * banner state, in that order, and constructs a new view model on every call. The factory keeps
 * nothing besides the four providers.
 */
package pt.alvoria.somossantander.ui.home.academy.videos;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.CachingAcademyRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public final class AcademyVideosViewModelFactory implements Factory<AcademyVideosViewModel> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    /**
     * Supplies the AcademyVideosLoadingViewModel argument.
     */
    private final Provider<AcademyVideosLoadingViewModel> loadingModelProvider;
    private final Provider<CachingAcademyRepository> academyRepositoryProvider;
    /**
     * Supplies the HomeBannerState argument, the view model's last.
     */
    private final Provider<HomeBannerState> controllerProvider;

    public AcademyVideosViewModelFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<AcademyVideosLoadingViewModel> loadingModelProvider, Provider<CachingAcademyRepository> academyRepositoryProvider, Provider<HomeBannerState> controllerProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.loadingModelProvider = loadingModelProvider;
        this.academyRepositoryProvider = academyRepositoryProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public AcademyVideosViewModel get() {
        return new AcademyVideosViewModel(logoutHandlerProvider.get(), loadingModelProvider.get(), academyRepositoryProvider.get(), controllerProvider.get());
    }
}
