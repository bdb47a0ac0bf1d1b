/*
 * Builds an AboutMenuItemViewModel for the injection graph. The view model needs the logout
 * handler, Android Resources, user preferences and the ProfilePictureManager. get() fetches all
 * four from their providers at call time, in that order, and constructs a new view model each
 * time. The factory holds no state beyond the providers it was given, so it can be reused for any
 * number of calls.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.about.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.res.Resources;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.helpers.pictures.ProfilePictureManager;

public final class AboutMenuItemViewModelFactory implements Factory<AboutMenuItemViewModel> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<UserPreferences> userPreferencesProvider;
    private final Provider<ProfilePictureManager> profilePictureManagerProvider;

    public AboutMenuItemViewModelFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<Resources> resourcesProvider, Provider<UserPreferences> userPreferencesProvider, Provider<ProfilePictureManager> profilePictureManagerProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.resourcesProvider = resourcesProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.profilePictureManagerProvider = profilePictureManagerProvider;
    }

    @Override
    public AboutMenuItemViewModel get() {
        return new AboutMenuItemViewModel(logoutHandlerProvider.get(), resourcesProvider.get(), userPreferencesProvider.get(), profilePictureManagerProvider.get());
    }
}
