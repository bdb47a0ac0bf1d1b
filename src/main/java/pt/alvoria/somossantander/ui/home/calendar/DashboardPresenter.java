/*
 * Presenter for a calendar dashboard dialog. It builds click listeners that call back into the
 * attached DashboardView, and it forwards tracking strings to a FormViewModel. attachView has to
 * be called before any listener fires, because every listener calls methods on the stored view.
 * Event and screen names go to the view model's first and second setters.
 */
package pt.alvoria.somossantander.ui.home.calendar;

import android.view.View;

import java.util.Calendar;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.viewmodel.FormViewModel;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class DashboardPresenter extends ErrorHandlingViewModel<DashboardView> {
    /**
     * Null until attachView, and every listener reads it only at click time.
     */
    private DashboardView view;
    private FormViewModel navigator;

    @Inject
    DashboardPresenter(
            LogoutHandler logoutHandler,
            FormViewModel navigator) {
        super(logoutHandler);
        this.navigator = navigator;
        Calendar.getInstance();
    }

    public void attachView(DashboardView view) {
        this.view = view;
    }

    /**
     * Index 0 opens the first option and 1 opens the second. Any other index still returns a
     * listener, but that listener throws only when it is clicked: for example, i = 2 fails with
     * "option 2 not valid!" at click time, not here.
     */
    public View.OnClickListener createOptionClickListener(int i) {
        return new View.OnClickListener() {
            public final void onClick(View view2) {
                if (i != 0) {
                    if (i == 1) {
                        view.openSecondOption();
                        return;
                    }
                    throw new RuntimeException("option " + i + " not valid!");
                }
                view.openFirstOption();
            }
        };
    }

    public FormViewModel getNavigator() {
        return navigator;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * The dialog is dismissed before the navigator is asked for getCombined, and the result of
     * that call is not used here.
     */
    public View.OnClickListener createPrimaryClickListener() {
        return new View.OnClickListener() {
            public final void onClick(View view2) {
                view.dismiss();
                navigator.getCombined();
            }
        };
    }

    /**
     * This listener only dismisses the dialog.
     */
    public View.OnClickListener createSecondaryClickListener() {
        return new View.OnClickListener() {
            public final void onClick(View view2) {

                view.dismiss();
            }
        };
    }

    /**
     * Each click asks the view to redraw its date.
     */
    public View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            public final void onClick(View view2) {
                Calendar.getInstance();
                view.refreshDate();
            }
        };
    }

    /**
     * The event name is passed to navigator.setFirst.
     */
    public void trackEvent(String str) {
        navigator.setFirst(str);
    }

    /**
     * The screen name is passed to navigator.setSecond.
     */
    public void trackScreen(String str) {
        navigator.setSecond(str);
    }
}
