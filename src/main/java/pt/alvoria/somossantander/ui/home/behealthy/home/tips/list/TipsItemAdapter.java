/*
 * Adapter for an observable list of tips. It inflates one BeHealthyTipsItemBinding3 per row and
 * gives each view holder the same fragment listener, so every row reports selections to one place.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.tips.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;

import pt.alvoria.somossantander.adapters.ObservableListAdapter;
import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsItem;
import pt.alvoria.somossantander.databinding.BeHealthyTipsItemBinding3;
import pt.alvoria.somossantander.ui.home.behealthy.tips.TipsFragment;

public class TipsItemAdapter extends ObservableListAdapter<BeHealthyTipsItemBinding3, BeHealthyTipsItem> {
    /**
     * Kept so it can be handed to each new view holder in onCreateViewHolder.
     */
    private TipsFragment.TipsItemListener listener;

    public TipsItemAdapter(ObservableArrayList<BeHealthyTipsItem> list, TipsFragment.TipsItemListener listener) {
        super(list);

        this.listener = listener;
    }

    @Override
    public TypedViewHolder<BeHealthyTipsItemBinding3, BeHealthyTipsItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is not attached to the parent here; the RecyclerView attaches the row when
        // it lays it out.
        BeHealthyTipsItemBinding3 binding = BeHealthyTipsItemBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TipsItemViewHolder(binding, listener);
    }

}
