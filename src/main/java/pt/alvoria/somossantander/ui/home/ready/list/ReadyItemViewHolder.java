/*
 * Holder for one ready item row. On bind, it hands the item, this holder's binding and the shared
 * click listener to the ReadyItemView inside that binding, which then wires up its own view model.
 */
package pt.alvoria.somossantander.ui.home.ready.list;

import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.ReadyItem;
import pt.alvoria.somossantander.databinding.ReadyItemBinding;
import pt.alvoria.somossantander.ui.home.readyfeed.ReadyFragment;

public class ReadyItemViewHolder extends TypedViewHolder<ReadyItemBinding, ReadyItem> {

    private ReadyFragment.ItemClickListener listener;

    public ReadyItemViewHolder(ReadyItemBinding binding,
                               ReadyFragment.ItemClickListener listener) {
        super(binding);
        this.listener = listener;
    }

    @Override public void bind(ReadyItem readyItem) {
        ReadyItemBinding binding = this.binding;
        binding.readyItemView.bind(readyItem, binding, listener);
    }
}
