/*
 * Holds the binding for one information row. On each bind it passes the entry and that same
 * binding to the custom view inside the row, so the view needs no layout of its own.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.info.list;

import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.Information;
import pt.alvoria.somossantander.databinding.BeHealthyInfoItemBinding;

public class InfoItemViewHolder extends TypedViewHolder<BeHealthyInfoItemBinding, Information> {

    public InfoItemViewHolder(BeHealthyInfoItemBinding binding) {
        super(binding);
    }

    @Override
    public void bind(Information information) {
        binding.infoItemView.bind(information, binding);
    }
}
