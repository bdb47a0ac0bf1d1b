/*
 * Dagger factory that builds a new MenuItemPresenter on each get() from four providers: logout
 * handling, Android Resources, user preferences and the profile picture manager, each read at call
 * time.
 */
package pt.alvoria.somossantander.ui.home.menu.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.res.Resources;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.helpers.pictures.ProfilePictureManager;

public final class MenuItemPresenterFactory implements Factory<MenuItemPresenter> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<UserPreferences> userRepositoryProvider;
    private final Provider<ProfilePictureManager> profilePictureStoreProvider;

    /**
     * The constructor only stores the providers and calls none of them.
     */
    public MenuItemPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<Resources> resourcesProvider, Provider<UserPreferences> userRepositoryProvider, Provider<ProfilePictureManager> profilePictureStoreProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.resourcesProvider = resourcesProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.profilePictureStoreProvider = profilePictureStoreProvider;
    }

    @Override
    public MenuItemPresenter get() {
        // Each get() reads every provider once and passes the results in constructor order; the
        // factory keeps no instance between calls.
        return new MenuItemPresenter(logoutHandlerProvider.get(), resourcesProvider.get(), userRepositoryProvider.get(), profilePictureStoreProvider.get());
    }
}
