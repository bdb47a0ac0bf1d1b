/*
 * Holds the bindable state of the events screen: error, content and empty visibility. These come
 * from flags the presenter sets and from the repository. From construction on, it listens to the
 * repository's events subject and turns each state into property-change notifications by numeric
 * id, so bound views re-read the getters.
 */
package pt.alvoria.somossantander.ui.home.behealthy.events;

import android.annotation.SuppressLint;
import android.view.View;

import javax.inject.Inject;

import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;

public class EventsListViewModel extends androidx.databinding.BaseObservable {

    private final BeHealthyContentRepository repository;
    private int errorVisibility;
    private int contentVisibility;
    private boolean refreshing;

    @SuppressLint("CheckResult")
    @Inject
    EventsListViewModel(BeHealthyContentRepository repository) {
        this.repository = repository;

        // RECEIVED raises the request id and id 20, while REQUESTING and ERROR raise only the
        // request id; any other state is ignored.
        repository.getEventsSubject().subscribe(state -> {
            switch (state.getState()) {

                case RECEIVED:
                    notifyRequesting(false);
                    notifyPropertyChanged(20);
                    break;

                case REQUESTING:
                    notifyRequesting(true);
                    break;

                case ERROR:
                    notifyRequesting(false);
                    break;
            }
        });
    }

    public int getEmptyVisibility() {
        // Worked out on every read rather than stored, so it follows the repository's current
        // content whenever id 20 is raised.
        return repository.hasEvents() ? View.GONE : View.VISIBLE;
    }

    public int getErrorVisibility() {
        return errorVisibility;
    }

    public int getContentVisibility() {
        return contentVisibility;
    }

    /**
     * Resets the fields without raising any change, so bound views see the new values only at the
     * next notification.
     */
    void reset() {
        errorVisibility = View.GONE;
        contentVisibility = View.GONE;
        refreshing = false;
    }

    void notifyDataChanged() {
        notifyPropertyChanged(20);
    }

    void showContent() {
        setContentVisibility(true);
    }

    void toggleRefreshing() {
        setRefreshing(!refreshing);
    }

    void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    void setContentVisibility(boolean visible) {
        this.contentVisibility = visible ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(62);
    }

    void notifyRequesting(boolean loading) {
        // the flag is not used; only the property change is announced
        notifyPropertyChanged(64);
    }

    void setErrorVisibility(boolean visible) {
        this.errorVisibility = visible ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(23);
    }
}
