/*
 * Dagger factory for BeHealthyWeekMetadataViewModel. Each get builds a new view model from a
 * LogoutHandler, a DateFormatter and Android Resources. Each dependency is taken from its provider
 * at that call.
 */
package pt.alvoria.somossantander.ui.home.behealthy_week.metadata;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.res.Resources;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class BeHealthyWeekMetadataViewModelFactory implements Factory<BeHealthyWeekMetadataViewModel> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<Resources> resourcesProvider;

    public BeHealthyWeekMetadataViewModelFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<DateFormatter> dateFormatterProvider, Provider<Resources> resourcesProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public BeHealthyWeekMetadataViewModel get() {
        // The argument order is logout handler, date formatter, resources, matching the view model
        // constructor.
        return new BeHealthyWeekMetadataViewModel(logoutHandlerProvider.get(), dateFormatterProvider.get(), resourcesProvider.get());
    }
}
