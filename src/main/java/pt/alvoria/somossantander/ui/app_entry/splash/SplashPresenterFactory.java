/*
 * Dagger factory for SplashPresenter. It holds one Provider per constructor argument and resolves
 * them only when get() is called, then builds the presenter through the static create method. Each
 * get() call asks every provider again and returns a new presenter.
 */
package pt.alvoria.somossantander.ui.app_entry.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository.UserRepository;
import pt.alvoria.somossantander.repository2.CategoriesRepository;
import pt.alvoria.somossantander.repository2.EventSplashViewModel;
import pt.alvoria.somossantander.repository2.RegionRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
	private final Provider<LogoutHandler> logoutHandlerProvider;
	private final Provider<CategoriesRepository> startupRepositoryProvider;
	private final Provider<EventSplashViewModel> contentRepositoryProvider;
	private final Provider<UserRepository> configRepositoryProvider;
	private final Provider<RegionRepository> versionServiceProvider;

	/**
	 * Only stores the providers; no dependency is resolved at construction time.
	 */
	public SplashPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<CategoriesRepository> startupRepositoryProvider, Provider<EventSplashViewModel> contentRepositoryProvider, Provider<UserRepository> configRepositoryProvider, Provider<RegionRepository> versionServiceProvider) {
		this.logoutHandlerProvider = logoutHandlerProvider;
		this.startupRepositoryProvider = startupRepositoryProvider;
		this.contentRepositoryProvider = contentRepositoryProvider;
		this.configRepositoryProvider = configRepositoryProvider;
		this.versionServiceProvider = versionServiceProvider;
	}

	@Override
	public SplashPresenter get() {
		return create(logoutHandlerProvider.get(), startupRepositoryProvider.get(), contentRepositoryProvider.get(), configRepositoryProvider.get(), versionServiceProvider.get());
	}

	/**
	 * create is static so a presenter can be built from dependencies that are already resolved,
	 * without a factory instance. It calls the package-private constructor, which is why it must
	 * live in the same package.
	 */
	public static SplashPresenter create(LogoutHandler logoutHandler, CategoriesRepository startupRepository, EventSplashViewModel contentRepository, UserRepository configRepository, RegionRepository versionService) {
		return new SplashPresenter(logoutHandler, startupRepository, contentRepository, configRepository, versionService);
	}
}
