package pt.alvoria.somossantander.adapters;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holders are reused. bind runs for each item shown, so it must overwrite all view state the
 * previous item set.
 */
public abstract class TypedViewHolder<B extends ViewDataBinding, T> extends RecyclerView.ViewHolder {
    protected final B binding;

    public TypedViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }

    /**
     * Bind an item to the view holder.
     *
     * @param item the item to bind
     */
    public abstract void bind(T item);
}
