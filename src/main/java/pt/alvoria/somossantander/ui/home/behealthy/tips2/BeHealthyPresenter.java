/*
 * View model for the tips web screen: it passes the logout handler to its error-handling base and
 * keeps the home banner state that the fragment's data binding reads through getNavigator.
 */
package pt.alvoria.somossantander.ui.home.behealthy.tips2;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public class BeHealthyPresenter extends ErrorHandlingViewModel<BeHealthyView>{

    private final HomeBannerState navigator;

    @Inject
    public BeHealthyPresenter(LogoutHandler logoutHandler, HomeBannerState navigator) {
        super(logoutHandler);
        this.navigator = navigator;
    }

    /**
     * The fragment calls this from setupBinding, before its WebView is configured.
     */
    public void attachView(BeHealthyView view) {

    }

    public void onActionClicked() {
    }

    public HomeBannerState getNavigator() {
        return navigator;
    }
}
