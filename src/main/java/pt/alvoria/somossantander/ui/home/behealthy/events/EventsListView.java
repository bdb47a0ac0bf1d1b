/*
 * Callbacks through which the presenter drives the events screen: the list, errors, the last-page
 * flag and the listener action.
 */
package pt.alvoria.somossantander.ui.home.behealthy.events;

import androidx.databinding.ObservableArrayList;

import pt.alvoria.somossantander.data.business.models.academy.Event;

public interface EventsListView {
    void showEvents(ObservableArrayList<Event> events);

    void showError(Throwable error);

    void setLastPage(boolean lastPage);

    void onActionRequested();
}
