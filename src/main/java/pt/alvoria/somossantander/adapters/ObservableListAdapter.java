/*
 * RecyclerView adapter over a fixed ObservableList whose TypedViewHolders are bound item by item
 * in onBindViewHolder. The constructor registers an anonymous callback that maps list events to
 * notify calls. That callback is wrapped in WeakObservableCallback, so the list holds it only
 * weakly, and the observer field keeps it reachable for as long as the adapter is.
 */
package pt.alvoria.somossantander.adapters;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ObservableListAdapter<B extends ViewDataBinding, T>
        extends RecyclerView.Adapter<TypedViewHolder<B, T>> {
    private final ObservableList<T> items;
    private final ObservableList.OnListChangedCallback<ObservableList<T>> observer;

    public ObservableListAdapter(ObservableList<T> items) {
        this.items = items;
        observer = new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList<T> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<T> ts, int i, int i1) {
                notifyItemRangeInserted(i, i1);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> ts, int i, int i1) {
                notifyItemRangeRemoved(i, i1);
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> ts, int i, int i1) {
                notifyItemRangeChanged(i, i1);
            }

            @Override
            public void onItemRangeMoved(ObservableList<T> ts, int i, int i1, int i2) {
                // Moves are reported as a full data-set change rather than as item moves.
                notifyDataSetChanged();
            }
        };
        items.addOnListChangedCallback(new WeakObservableCallback<>(observer));
    }

    @Override
    public void onBindViewHolder(TypedViewHolder<B, T> holder, int position) {
        // The item is read at the same position RecyclerView asks for, so list contents and notify
        // events must stay in step.
        holder.bind(items.get(position));
    }

    public ObservableList<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
