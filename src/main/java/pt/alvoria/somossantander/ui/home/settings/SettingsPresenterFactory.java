/*
 * Dagger factory that builds a new SettingsPresenter on each get() from five providers: logout
 * handler, user preferences, date formatter, Android Resources and profile picture manager. The
 * constructor only stores them, so each dependency is resolved at call time.
 */
package pt.alvoria.somossantander.ui.home.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.res.Resources;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.helpers.pictures.ProfilePictureManager;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<UserPreferences> userPreferencesProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<Resources> resourcesProvider;
    /**
     * ProfilePictureManager is also passed to MenuItemPresenter by its own factory. Whether the
     * two get one shared instance depends on the provider bound to it.
     */
    private final Provider<ProfilePictureManager> profilePictureManagerProvider;

    public SettingsPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<UserPreferences> userPreferencesProvider, Provider<DateFormatter> dateFormatterProvider, Provider<Resources> resourcesProvider, Provider<ProfilePictureManager> profilePictureManagerProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.resourcesProvider = resourcesProvider;
        this.profilePictureManagerProvider = profilePictureManagerProvider;
    }

    @Override
    public SettingsPresenter get() {
        // Argument order must match the presenter's constructor exactly, and every call makes a
        // fresh presenter.
        return new SettingsPresenter(logoutHandlerProvider.get(), userPreferencesProvider.get(), dateFormatterProvider.get(), resourcesProvider.get(), profilePictureManagerProvider.get());
    }
}
