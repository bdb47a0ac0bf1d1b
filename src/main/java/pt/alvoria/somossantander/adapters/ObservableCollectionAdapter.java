/*
 * RecyclerView adapter over an ObservableList. ItemsObserver holds the adapter weakly and forwards
 * the list's change events to the adapter's notify methods. The constructor installs the list
 * through replaceItems. The observer is dropped when the adapter leaves a RecyclerView and
 * re-added when it attaches. Subclasses create BindableViewHolder instances and read items with
 * getItem, and recycled holders have their disposables cleared.
 */
package pt.alvoria.somossantander.adapters;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.Collection;

public abstract class ObservableCollectionAdapter<T, ViewBinding extends ViewDataBinding>
        extends RecyclerView.Adapter<BindableViewHolder<ViewBinding>> {

    /**
     * One observer for the adapter's whole life, reused across attach and detach.
     */
    private final ItemsObserver<T> observer;
    private ObservableList<T> items;

    public ObservableCollectionAdapter(ObservableList<T> items) {
        observer = new ItemsObserver<>(this);
        replaceItems(items, observer);
    }

    /**
     * Swaps the backing list: it unhooks the observer from the old list and reports those items
     * removed, then reports the new ones inserted. Passing the same instance does nothing. During
     * construction items is still null, so only the insert path runs; a 3-item list gives
     * notifyItemRangeInserted(0, 3).
     */
    private void replaceItems(Collection<T> collection, ItemsObserver<T> observer) {
        if (items == collection) {
            return;
        }
        if (items != null) {
            if (observer != null) {
                items.removeOnListChangedCallback(observer);
            }
            notifyItemRangeRemoved(0, items.size());
        }
        if (collection instanceof ObservableList) {
            items = (ObservableList<T>) collection;
            notifyItemRangeInserted(0, items.size());
            if (observer != null) {
                items.addOnListChangedCallback(observer);
            }
        } else if (collection != null) {
            // Any other collection is copied into a new ObservableArrayList. The observer is
            // attached before addAll, so the copy's insertion reaches the adapter as an
            // onItemRangeInserted event.
            ObservableList<T> replacement = new ObservableArrayList<>();
            items = replacement;
            if (observer != null) {
                replacement.addOnListChangedCallback(observer);
            }
            items.addAll(collection);
        } else {
            items = null;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Removing before adding keeps the observer from being registered twice, since the
        // constructor already registered it.
        if (items != null && observer != null) {
            items.removeOnListChangedCallback(observer);
            items.addOnListChangedCallback(observer);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Stops change events while no RecyclerView shows this adapter; the list keeps its items.
        if (items != null && observer != null) {
            items.removeOnListChangedCallback(observer);
        }
    }

    @Override
    public void onViewRecycled(BindableViewHolder<ViewBinding> holder) {
        timber.log.Timber.w("Recycling holder: %s", holder.toString());
        // Clears the holder's disposables before it is reused for another position.
        holder.dispose();
        super.onViewRecycled(holder);
    }

    protected T getItem(int position) {
        return items.get(position);
    }

    /**
     * Holds the adapter weakly, so the list's callback registry does not keep the adapter alive;
     * once the adapter is collected, every event is dropped.
     */
    private static class ItemsObserver<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        private final WeakReference<ObservableCollectionAdapter<T, ? extends ViewDataBinding>>
                adapterRef;

        ItemsObserver(ObservableCollectionAdapter<T, ? extends ViewDataBinding> adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onChanged(ObservableList sender) {
            if (adapterRef.get() != null) {
                adapterRef.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            if (adapterRef.get() != null) {
                adapterRef.get().notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            if (adapterRef.get() != null) {
                adapterRef.get().notifyItemRangeRemoved(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            if (adapterRef.get() != null) {
                adapterRef.get().notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            if (adapterRef.get() != null) {
                adapterRef.get().notifyItemMoved(fromPosition, toPosition);
            }
        }
    }
}
