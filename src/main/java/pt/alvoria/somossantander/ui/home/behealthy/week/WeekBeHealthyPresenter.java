/*
 * View model for the weekly be-healthy web screen: it gives the logout handler to its
 * error-handling base and exposes the home banner state, which the fragment's binding reads
 * through getNavigator.
 */
package pt.alvoria.somossantander.ui.home.behealthy.week;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public class WeekBeHealthyPresenter extends ErrorHandlingViewModel<WeekBeHealthyView> {

    private final HomeBannerState navigator;

    @Inject
    public WeekBeHealthyPresenter(LogoutHandler logoutHandler, HomeBannerState navigator) {
        super(logoutHandler);
        this.navigator = navigator;
    }

    /**
     * Reached from the fragment's setupBinding, before its WebView is set up.
     */
    public void attachView(WeekBeHealthyView view) {

    }

    public void onActionClicked() {

    }

    public HomeBannerState getNavigator() {
        return navigator;
    }
}
