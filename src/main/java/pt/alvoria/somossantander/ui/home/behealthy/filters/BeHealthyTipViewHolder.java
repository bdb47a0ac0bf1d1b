/*
 * Shows one tip string in the title view and passes that string to the listener given at
 * construction when tapped.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.databinding.BeHealthyTypeItemBinding;

public class BeHealthyTipViewHolder extends TypedViewHolder<BeHealthyTypeItemBinding, String> {
    private final OnTipClickListener listener;

    public BeHealthyTipViewHolder(BeHealthyTypeItemBinding binding, OnTipClickListener listener) {
        super(binding);

        this.listener = listener;
    }

    @Override
    public void bind(String item) {
        binding.titleView.setText(item);

        // Set on each bind so a recycled holder reports the text it now shows.
        binding.titleView.setOnClickListener(v -> listener.onTipClick(item));
    }

    public interface OnTipClickListener {
        void onTipClick(String tip);
    }
}
