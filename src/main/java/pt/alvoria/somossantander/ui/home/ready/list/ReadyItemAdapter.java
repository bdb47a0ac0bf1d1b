/*
 * Adapter for an observable list of ready items that overrides only holder creation. Every holder
 * receives the one click listener given at construction. Each holder inflates its own
 * ReadyItemBinding, and binding an item is left to ReadyItemViewHolder.bind.
 */
package pt.alvoria.somossantander.ui.home.ready.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;

import pt.alvoria.somossantander.adapters.ObservableListAdapter;
import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.ReadyItem;
import pt.alvoria.somossantander.databinding.ReadyItemBinding;
import pt.alvoria.somossantander.ui.home.readyfeed.ReadyFragment;

public class ReadyItemAdapter extends ObservableListAdapter<ReadyItemBinding, ReadyItem> {


    private ReadyFragment.ItemClickListener listener;

    public ReadyItemAdapter(ObservableArrayList<ReadyItem> items, ReadyFragment.ItemClickListener listener) {
        super(items);
        this.listener = listener;
    }

    @Override public TypedViewHolder<ReadyItemBinding, ReadyItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the item view itself.
        ReadyItemBinding binding = ReadyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ReadyItemViewHolder(binding, listener);
    }
}
