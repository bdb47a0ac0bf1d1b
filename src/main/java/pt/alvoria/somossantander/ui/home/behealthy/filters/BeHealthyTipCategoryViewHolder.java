/*
 * Shows a tip category's name in the title view and, on a tap, passes the whole category object to
 * the listener given at construction.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipCategory;
import pt.alvoria.somossantander.databinding.TipsCategoryItemBinding;

public class BeHealthyTipCategoryViewHolder extends TypedViewHolder<TipsCategoryItemBinding, BeHealthyTipCategory> {
    private OnCategoryClickListener listener;

    public BeHealthyTipCategoryViewHolder(TipsCategoryItemBinding binding, OnCategoryClickListener listener) {
        super(binding);
        this.listener = listener;
    }

    @Override
    public void bind(BeHealthyTipCategory category) {
        binding.titleText.setText(category.getName());
        // Rebinding replaces the click handler, so a reused holder reports the category it
        // currently shows rather than an earlier one.
        binding.titleText.setOnClickListener(v -> {
            listener.onCategoryClick(category);
        });
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(BeHealthyTipCategory category);
    }
}
