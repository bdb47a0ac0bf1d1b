/*
 * Forwards each ObservableList change event to a wrapped callback held only through a
 * WeakReference, so registering the wrapper with a list does not keep the real callback alive.
 * Once that callback has been garbage-collected, every event is silently dropped. The caller must
 * keep its own strong reference, as ObservableListAdapter does with its observer field.
 */
package pt.alvoria.somossantander.adapters;

import androidx.databinding.ObservableList;

import java.lang.ref.WeakReference;

public class WeakObservableCallback<T extends ObservableList>
        extends ObservableList.OnListChangedCallback<T> {
    /**
     * Set once in the constructor; get() returns null after collection, which each method checks
     * before forwarding.
     */
    private WeakReference<ObservableList.OnListChangedCallback<T>> listenerRef;

    public WeakObservableCallback(ObservableList.OnListChangedCallback<T> listener) {
        super();
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onChanged(T sender) {
        if (listenerRef.get() != null) {
            listenerRef.get().onChanged(sender);
        }
    }

    @Override
    public void onItemRangeInserted(T sender, int positionStart, int itemCount) {
        if (listenerRef.get() != null) {
            listenerRef.get().onItemRangeInserted(sender, positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(T sender, int positionStart, int itemCount) {
        if (listenerRef.get() != null) {
            listenerRef.get().onItemRangeRemoved(sender, positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeChanged(T sender, int positionStart, int itemCount) {
        if (listenerRef.get() != null) {
            listenerRef.get().onItemRangeChanged(sender, positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeMoved(T sender, int fromPosition, int toPosition, int itemCount) {
        if (listenerRef.get() != null) {
            listenerRef.get().onItemRangeMoved(sender, fromPosition, toPosition, itemCount);
        }
    }
}
