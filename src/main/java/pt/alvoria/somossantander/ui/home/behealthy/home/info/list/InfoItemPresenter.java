/*
 * View model for one information row. It holds the entry being shown and the listener set by the
 * row view, and it builds the click handler that forwards the stored entry to that listener.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.info.list;

import android.view.View;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.data.business.models.Information;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class InfoItemPresenter extends ErrorHandlingViewModel<InfoItemListener> {

    private Information information;
    private InfoItemListener listener;

    @Inject
    public InfoItemPresenter(LogoutHandler logoutHandler) {
        super(logoutHandler);
    }

    public void addDisposable(InfoItemListener listener) {
        this.listener = listener;
    }

    public Information getInformation() {
        return this.information;
    }

    /**
     * The lambda reads both fields when clicked, not when it is built, so it reports the entry and
     * listener that were set last.
     */
    public View.OnClickListener getClickListener() {
        return view -> listener.onInfoClicked(information);
    }

    public void setInformation(Information information) {
        this.information = information;
    }
}
