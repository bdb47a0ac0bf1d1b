package pt.alvoria.somossantander.ui.home.calendar;

import dagger.internal.Factory;

import pt.alvoria.somossantander.viewmodel.FormViewModel;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

/**
 * Static creation path that passes both dependencies straight to the presenter constructor.
 */
public final class DashboardPresenterFactory implements Factory<DashboardPresenter> {
    public static DashboardPresenter create(LogoutHandler logoutHandler, FormViewModel navigator) {
        return new DashboardPresenter(logoutHandler, navigator);
    }
}
