/*
 * Bindable state for the tips list: content and refresh visibilities, an expanded flag and a data
 * visibility derived from the repository. The constructor subscribes to the repository's tips
 * request states and turns received, requesting and error states into binding change
 * notifications. TipsPresenter drives the remaining setters after each load.
 */
package pt.alvoria.somossantander.ui.home.behealthy.tips;

import android.view.View;

import androidx.databinding.BaseObservable;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import pt.alvoria.somossantander.state.RequestState;
import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;

public class TipsViewModel extends BaseObservable {

    private BeHealthyContentRepository dataStore;
    private int contentVisibility;
    private int refreshVisibility;
    private boolean expanded;

    @Inject
    TipsViewModel(BeHealthyContentRepository dataStore) {
        this.dataStore = dataStore;
        // States other than RECEIVED, REQUESTING and ERROR fall through without sending any
        // notification.
        this.dataStore.getTipsSubject().subscribe((Consumer<RequestState>) requestState -> {
            switch (requestState.getState()) {
                case RECEIVED:
                    setLoading(false);
                    notifyPropertyChanged(20);
                    break;
                case REQUESTING:
                    setLoading(true);
                    break;
                case ERROR:
                    setLoading(false);
                    break;
            }
        });
    }

    /**
     * Computed on each read: GONE once the repository has tips and VISIBLE while it has none. The
     * binding only picks up a change when a change notification is raised.
     */
    public int getDataVisibility() {
        return dataStore.hasTips() ? View.GONE : View.VISIBLE;
    }

    public int getContentVisibility() {
        return contentVisibility;
    }

    public int getRefreshVisibility() {
        return refreshVisibility;
    }

    /**
     * Sends no notifications. attachView calls this before the first load, and the setters that
     * load triggers then send the notifications.
     */
    void reset() {
        contentVisibility = View.GONE;
        refreshVisibility = View.GONE;
        expanded = false;
    }

    void refreshLayout() {
        notifyPropertyChanged(20);
    }

    void show() {
        setRefreshVisible(true);
    }

    void toggleExpanded() {
        setExpanded(!expanded);
    }

    void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    void setRefreshVisible(boolean visible) {
        refreshVisibility = visible ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(62);
    }

    void setLoading(boolean enabled) {
        notifyPropertyChanged(64);
    }

    void setContentVisible(boolean visible) {
        contentVisibility = visible ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(23);
    }
}
