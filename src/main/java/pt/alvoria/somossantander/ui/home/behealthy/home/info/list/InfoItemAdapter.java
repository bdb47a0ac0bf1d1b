/*
 * Supplies rows for an observable list of information entries. It inflates one
 * BeHealthyInfoItemBinding per row and wraps it in an InfoItemViewHolder, which later passes each
 * entry to the row's view.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.info.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;

import pt.alvoria.somossantander.adapters.ObservableListAdapter;
import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.Information;
import pt.alvoria.somossantander.databinding.BeHealthyInfoItemBinding;

public class InfoItemAdapter extends ObservableListAdapter<BeHealthyInfoItemBinding, Information> {
    public InfoItemAdapter(ObservableArrayList<Information> items) {
        super(items);
    }

    @Override
    public TypedViewHolder<BeHealthyInfoItemBinding, Information> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is not attached to the parent here because the RecyclerView adds the row
        // itself.
        BeHealthyInfoItemBinding itemViewBinding = BeHealthyInfoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new InfoItemViewHolder(itemViewBinding);
    }
}
