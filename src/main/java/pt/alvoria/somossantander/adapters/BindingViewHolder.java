/*
 * Abstract RecyclerView view holder that keeps a final data-binding object and uses its root view
 * as the item view; subclasses reach it through getBinding().
 */
package pt.alvoria.somossantander.adapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B binding;

    public BindingViewHolder(B binding) {
        super(root(binding));
        this.binding = binding;
    }

    private static View root(ViewDataBinding binding) {
        return binding.getRoot();
    }

    protected final B getBinding() {
        return binding;
    }
}
