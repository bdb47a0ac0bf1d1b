/*
 * Loads the about-menu items from TopicRepository and exposes them, together with visibility
 * state, to data binding. loadMenuItems shows the home banner while the request runs. On success
 * it hides the error state and refills the observable list in place; on failure it shows the error
 * state and passes the throwable to the view. setView must have been called before an error
 * arrives or apply is clicked, as those paths call the view.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.about;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.data.business.models.start_menu.AboutMenuItem;
import pt.alvoria.somossantander.repository.TopicRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public class AboutMenuPresenter extends ErrorHandlingViewModel<AboutMenuView> {

    private AboutMenuViewState viewState;

    private AboutMenuView view;

    private HomeBannerState home;

    private TopicRepository api;

    private ObservableList<AboutMenuItem> menuItems = new ObservableArrayList<>();

    @Inject
    public AboutMenuPresenter(LogoutHandler logoutHandler, TopicRepository api, HomeBannerState home, AboutMenuViewState viewState) {
        super(logoutHandler);
        this.api = api;
        this.home = home;
        this.viewState = viewState;
    }

    public void setView(AboutMenuView view) {
        this.view = view;
    }

    @SuppressLint("CheckResult")
    public void loadMenuItems() {
        api
                .getAboutMenuItems()
                .doOnSubscribe(d -> {
                    // Hands the subscription to the base class's addDisposable, then shows the
                    // banner for the duration of the request.
                    addDisposable(d);
                    home.setVisible(true);
                })
                .doFinally(() -> home.setVisible(false))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((List<AboutMenuItem> list) -> {
                    viewState.setVisible(false);
                    // Clearing and refilling keeps the same list instance that was given to the
                    // adapter.
                    this.menuItems.clear();
                    this.menuItems.addAll(list);
                    notifyMenuChanged();
                }, (Throwable e) -> {
                    viewState.setVisible(true);
                    view.showError(e);
                    home.setVisible(false);
                    notifyMenuChanged();
                });
    }

    public ObservableList<AboutMenuItem> getMenuItems() {
        return menuItems;
    }

    public int getListVisibility() {
        // Inverse of the error state: when viewState is VISIBLE the list is GONE, otherwise the
        // list is VISIBLE.
        return viewState.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
    }

    public HomeBannerState getHome() {
        return home;
    }

    public View.OnClickListener getApplyClickListener() {
        return (View v) -> {
            view.onApplyClicked();
        };
    }

    public AboutMenuViewState getViewState() {
        return viewState;
    }

    public void notifyMenuChanged() {
        // Raises a binding change for property id 1 so bound expressions re-read the presenter.
        notifyPropertyChanged(1);
    }

    public void loadIfConnected(boolean isConnected) {
        if (isConnected) {
            loadMenuItems();
        }
    }
}
