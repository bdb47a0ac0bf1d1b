package pt.alvoria.somossantander.adapters;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder<ViewBinding extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private ViewBinding binding;
    private h.b.r.a disposables = new h.b.r.a();

    public BindableViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Called from ObservableCollectionAdapter.onViewRecycled, so work tied to the previous item
     * ends before the holder is rebound.
     */
    public void dispose() {
        l.a.a.c("Disposing of " + disposables.c() + " inside BindableViewHolder");
        disposables.a();
    }

    public ViewBinding getBinding() {
        return binding;
    }
}
