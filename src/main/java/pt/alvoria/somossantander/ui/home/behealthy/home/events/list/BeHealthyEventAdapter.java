/*
 * Turns an observable list of events into rows inflated from the events item layout; row binding
 * and click handling belong to each holder's row view, so the adapter takes no listener.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.events.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;

import pt.alvoria.somossantander.adapters.ObservableListAdapter;
import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.academy.Event;
import pt.alvoria.somossantander.databinding.BeHealthyEventsItemBinding;

public class BeHealthyEventAdapter extends ObservableListAdapter<BeHealthyEventsItemBinding, Event> {

    public BeHealthyEventAdapter(ObservableArrayList<Event> observableList) {
        super(observableList);
    }

    @Override
    public TypedViewHolder<BeHealthyEventsItemBinding, Event> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated unattached so the parent adds the row itself.
        BeHealthyEventsItemBinding binding = BeHealthyEventsItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

        return new BeHealthyEventViewHolder(binding);
    }
}
