/*
 * Turns an observable list of tip strings into rows inflated from the type item layout, each
 * reporting taps through the tip click listener.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;

import pt.alvoria.somossantander.adapters.ObservableListAdapter;
import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.databinding.BeHealthyTypeItemBinding;

public class BeHealthyTipAdapter extends ObservableListAdapter<BeHealthyTypeItemBinding, String> {
    private BeHealthyTipViewHolder.OnTipClickListener listener;

    public BeHealthyTipAdapter(ObservableArrayList<String> list) {
        super(list);
    }

    /**
     * Set before rows exist: each holder copies the listener current when onCreateViewHolder runs,
     * so later calls don't reach holders already made.
     */
    public void setOnTipClickListener(BeHealthyTipViewHolder.OnTipClickListener listener) {
        this.listener = listener;
    }

    @Override
    public TypedViewHolder<BeHealthyTypeItemBinding, String> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated unattached, leaving the parent to add the row.
        BeHealthyTypeItemBinding binding = BeHealthyTypeItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

        return new BeHealthyTipViewHolder(binding, listener);
    }
}
