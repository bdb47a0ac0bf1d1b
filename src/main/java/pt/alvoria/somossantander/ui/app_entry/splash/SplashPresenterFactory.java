package pt.alvoria.somossantander.ui.app_entry.splash;

import dagger.internal.Factory;

import pt.alvoria.somossantander.repository.UserRepository;
import pt.alvoria.somossantander.repository2.CategoriesRepository;
import pt.alvoria.somossantander.repository2.EventSplashViewModel;
import pt.alvoria.somossantander.repository2.RegionRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

/**
 * Builds the presenter directly. Arguments go to the constructor in the same order, logoutHandler
 * first, then the four repositories.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
	public static SplashPresenter create(LogoutHandler logoutHandler, CategoriesRepository startupRepository, EventSplashViewModel contentRepository, UserRepository configRepository, RegionRepository versionService) {
		return new SplashPresenter(logoutHandler, startupRepository, contentRepository, configRepository, versionService);
	}
}
