/*
 * Binds rows of commercial items to a list, where each row is a pair of items. A null second item
 * means one full-width card; a non-null second item means two square cards side by side.
 * getItemViewType picks the layout from that, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder fills the binding itself. Clicks on any card go to the listener given to
 * setListener.
 */
package pt.alvoria.somossantander.ui.home.commercial;

import android.content.res.Resources;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.adapters.ObservableListAdapter;
import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialItem;
import pt.alvoria.somossantander.databinding.CommercialItemBinding;
import pt.alvoria.somossantander.databinding.CommercialItemBinding3;
import pt.alvoria.somossantander.ui.binding.DimensionsKt;

public class CommercialAdapter extends ObservableListAdapter<ViewDataBinding, Pair<CommercialItem, CommercialItem>> {

    /**
     * View type ids: 0 for a single full-width card, 1 for a row of two cards.
     */
    private static int fullViewType = 0;
    private static int standardViewType = 1;

    private Listener listener;

    public CommercialAdapter(final ObservableList<Pair<CommercialItem, CommercialItem>> items) {
        super(items);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override public int getItemViewType(int position) {
        // For example, Pair(a, null) gives 0 and Pair(a, b) gives 1.
        return getItems().get(position).second == null ? fullViewType : standardViewType;
    }

    @Override
    public void onBindViewHolder(TypedViewHolder<ViewDataBinding, Pair<CommercialItem, CommercialItem>> holder, int position) {
        // Used only to look up the primary color for cards that have a label.
        Resources resources = holder.itemView.getContext().getResources();

        if (getItemViewType(position) == fullViewType) {
            // The binding type is checked before casting; a holder whose binding does not match
            // the row type is left unbound.
            if (holder.getBinding() instanceof CommercialItemBinding) {

                CommercialItem item = getItems().get(holder.getAdapterPosition()).first;
                CommercialItemBinding binding = (CommercialItemBinding) holder.getBinding();
                binding.setCommercialItem(item);
                // The label stays empty when the item's image map has no entries; otherwise it is
                // the value under the "SMARTPHONE" key.
                String label = "";
                if (item.getImageUrl().size() > 0) {
                    label = item.getImageUrl().get("SMARTPHONE");
                }
                binding.setLabel(label);
                // An empty label gives 17 and a label gives 12, passed through dpToPx before being
                // set as the scale.
                float scale = label.isEmpty() ? 17F : 12F;
                binding.setScale((float) DimensionsKt.dpToPx(scale, holder.itemView.getContext()));
                // Without a label, the part bound to orientation is GONE and the item's own color
                // is used. With a label, that part is VISIBLE and the primary color is used.
                binding.setOrientation(label.isEmpty() ? View.GONE : View.VISIBLE);
                binding.setMargin(label.isEmpty() ? item.getColor() : resources.getColor(R.color.primary));
                // The listener field is read at click time, so a listener set after binding still
                // gets the click.
                holder.getBinding().getRoot().setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClicked(item);
                    }
                });
            }
        } else {
            // Two-card rows fill firstView and secondView from the pair in the same way, using the
            // "SMARTPHONE_SQUARE" key instead.
            if (holder.getBinding() instanceof CommercialItemBinding3) {

                CommercialItemBinding3 binding = (CommercialItemBinding3) holder.getBinding();
                Pair<CommercialItem, CommercialItem> pair = getItems().get(holder.getAdapterPosition());

                String label = "";
                if (pair.first.getImageUrl().size() > 0) {
                    label = pair.first.getImageUrl().get("SMARTPHONE_SQUARE");
                }
                binding.setItem(pair.first);
                binding.firstView.setLabel(label);
                float scale = label.isEmpty() ? 17F : 12F;
                binding.firstView.setScale((float) DimensionsKt.dpToPx(scale, holder.itemView.getContext()));
                binding.firstView.setOrientation(label.isEmpty() ? View.GONE : View.VISIBLE);
                binding.firstView.setMargin(label.isEmpty() ? pair.first.getColor() : resources.getColor(R.color.primary));
                binding.firstView.getRoot().setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClicked(pair.first);
                    }
                });

                // The label is reset so the second card does not inherit the first card's label.
                label = "";
                if (pair.second.getImageUrl().size() > 0) {
                    label = pair.second.getImageUrl().get("SMARTPHONE_SQUARE");
                }
                binding.setSecondItem(pair.second);
                binding.secondView.setLabel(label);
                scale = label.isEmpty() ? 17F : 12F;
                binding.secondView.setScale((float) DimensionsKt.dpToPx(scale, holder.itemView.getContext()));
                binding.secondView.setOrientation(label.isEmpty() ? View.GONE : View.VISIBLE);
                binding.secondView.setMargin(label.isEmpty() ? pair.second.getColor() : resources.getColor(R.color.primary));
                binding.secondView.getRoot().setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClicked(pair.second);
                    }
                });
            }
        }
    }

    /**
     * View type 0 inflates the full-width layout; any other value inflates the two-card layout.
     */
    @Override
    public TypedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == fullViewType) {
            CommercialItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_for_full_commercial_list, parent, false);
            return new FullItemViewHolder(binding);
        }
        CommercialItemBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_for_commercial_list, parent, false);
        return new SmallItemViewHolder(binding);
    }

    public interface Listener {
        void onItemClicked(CommercialItem commercialItem);
    }

    /**
     * Its bind sets only the commercial item; the label, scale, orientation, margin and click
     * handling are set in the adapter's onBindViewHolder.
     */
    private class FullItemViewHolder extends TypedViewHolder<CommercialItemBinding, CommercialItem> {

        public FullItemViewHolder(CommercialItemBinding binding) {
            super(binding);
        }

        @Override public void bind(CommercialItem item) {
            binding.setCommercialItem(item);
        }
    }

    private class SmallItemViewHolder extends TypedViewHolder<CommercialItemBinding3, CommercialItem> {
        public SmallItemViewHolder(CommercialItemBinding3 binding) {
            super(binding);
        }

        @Override public void bind(CommercialItem item) {

        }
    }
}
