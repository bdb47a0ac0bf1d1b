/*
 * Connects an ObservableList of events to a RecyclerView adapter. Each list callback becomes the
 * matching adapter notification, so row animations follow the list edits.
 */
package pt.alvoria.somossantander.ui.home.academy.events;

import androidx.databinding.ObservableList;

import pt.alvoria.somossantander.data.business.models.academy.Event;
import pt.alvoria.somossantander.ui.home.academy.events.list.AcademyEventsAdapter;

public final class EventsListObserver extends ObservableList.OnListChangedCallback<ObservableList<Event>> {
    /**
     * Held strongly, so the list keeps this adapter reachable until the callback is removed, as
     * the fragment does in onDestroyView.
     */
    final AcademyEventsAdapter adapter;

    @Override
    public void onItemRangeChanged(ObservableList<Event> sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(ObservableList<Event> sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onChanged(ObservableList<Event> sender) {
        // onChanged carries no range, so the whole adapter is rebound.
        adapter.notifyDataSetChanged();
    }

    /**
     * A move is passed on as removal of itemCount rows at fromPosition followed by insertion of
     * itemCount rows at toPosition.
     */
    @Override
    public void onItemRangeMoved(ObservableList<Event> sender, int fromPosition, int toPosition, int itemCount) {
        adapter.notifyItemRangeRemoved(fromPosition, itemCount);
        adapter.notifyItemRangeInserted(toPosition, itemCount);
    }

    @Override
    public void onItemRangeRemoved(ObservableList<Event> sender, int positionStart, int itemCount) {
        // The positions and counts are passed on unchanged, so they must still describe the
        // adapter's rows from before the removal.
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }

    EventsListObserver(AcademyEventsAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
