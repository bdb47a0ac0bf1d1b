/*
 * Builds a LogoutHandler from a Context and UserPreferences. Each get() on this factory constructs
 * a new handler with its own relay of logout intents, and subscribers receive events only from the
 * instance they subscribed to.
 */
package pt.alvoria.somossantander.ui.helpers.logout;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import pt.alvoria.somossantander.prefs.UserPreferences;

public final class LogoutHandlerFactory implements Factory<LogoutHandler> {
    private final Provider<Context> contextProvider;
    private final Provider<UserPreferences> userPreferencesProvider;

    public LogoutHandlerFactory(Provider<Context> contextProvider, Provider<UserPreferences> userPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public LogoutHandler get() {
        return new LogoutHandler(contextProvider.get(), userPreferencesProvider.get());
    }
}
