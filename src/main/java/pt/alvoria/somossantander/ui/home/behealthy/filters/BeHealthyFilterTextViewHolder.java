/*
 * Shows one filter string and, on a tap, passes that string to the listener fixed at construction.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.databinding.DistrictItemBinding;

public class BeHealthyFilterTextViewHolder extends TypedViewHolder<DistrictItemBinding, String> {
    private final OnFilterTextClickListener listener;

    public BeHealthyFilterTextViewHolder(DistrictItemBinding binding, OnFilterTextClickListener listener) {
        super(binding);

        this.listener = listener;
    }

    @Override
    public void bind(String text) {
        binding.districtName.setText(text);

        // The click handler is replaced on every bind and captures this bind's text, so a reused
        // holder reports the string it now shows.
        binding.districtName.setOnClickListener(v -> {
            listener.onFilterTextClick(text);
        });
    }

    public interface OnFilterTextClickListener {
        void onFilterTextClick(String text);
    }
}
