/*
 * Dagger factory for BeHealthyEventsItemPresenter; each get pulls a LogoutHandler and a
 * DateFormatter from their providers and builds a new presenter with them.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.events.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.ui.helpers.DateFormatter;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class BeHealthyEventsItemPresenterFactory implements Factory<BeHealthyEventsItemPresenter> {
    /**
     * Supplies the LogoutHandler passed as the presenter's first argument.
     */
    private final Provider<LogoutHandler> errorHandlerProvider;
    private final Provider<DateFormatter> dateFormatterProvider;

    public BeHealthyEventsItemPresenterFactory(Provider<LogoutHandler> errorHandlerProvider, Provider<DateFormatter> dateFormatterProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    @Override
    public BeHealthyEventsItemPresenter get() {
        return new BeHealthyEventsItemPresenter(errorHandlerProvider.get(), dateFormatterProvider.get());
    }
}
