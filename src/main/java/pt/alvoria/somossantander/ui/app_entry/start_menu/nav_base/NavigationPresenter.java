/*
 * Presenter injected into the navigation activity; its constructor hands the logout handler to the
 * error-handling base class.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.nav_base;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.repository.TopicRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class NavigationPresenter extends ErrorHandlingViewModel<NavigationView> {
    @Inject
    public NavigationPresenter(LogoutHandler logoutHandler, TopicRepository repository) {
        super(logoutHandler);
    }

    /**
     * Called from the activity's setupBinding2 with the activity itself as the view.
     */
    public void attachView(NavigationView view) {
    }
}
