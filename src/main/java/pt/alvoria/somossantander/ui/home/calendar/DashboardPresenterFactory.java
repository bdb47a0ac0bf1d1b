/*
 * Dagger factory that builds DashboardPresenter instances. get() asks both providers for their
 * current LogoutHandler and FormViewModel on each call and returns a new presenter, and the static
 * create does the same with instances the caller already has. It lives in the presenter's package
 * because the presenter's constructor is package-private.
 */
package pt.alvoria.somossantander.ui.home.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.viewmodel.FormViewModel;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public final class DashboardPresenterFactory implements Factory<DashboardPresenter> {
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<FormViewModel> navigatorProvider;

    public DashboardPresenterFactory(Provider<LogoutHandler> logoutHandlerProvider, Provider<FormViewModel> navigatorProvider) {
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public DashboardPresenter get() {
        // Each call makes a new presenter, so callers that need a single shared presenter must
        // keep it themselves.
        return create(logoutHandlerProvider.get(), navigatorProvider.get());
    }

    public static DashboardPresenter create(LogoutHandler logoutHandler, FormViewModel navigator) {
        return new DashboardPresenter(logoutHandler, navigator);
    }
}
