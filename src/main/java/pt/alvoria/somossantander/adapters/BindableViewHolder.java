/*
 * Wraps a data-binding object as a RecyclerView view holder whose item view is the binding's root,
 * and keeps a CompositeDisposable. ObservableCollectionAdapter empties it through dispose() when
 * the holder is recycled.
 */
package pt.alvoria.somossantander.adapters;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder<ViewBinding extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private ViewBinding binding;
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public BindableViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void dispose() {
        timber.log.Timber.i("Disposing of " + disposables.size() + " inside BindableViewHolder");
        disposables.clear();
    }

    public ViewBinding getBinding() {
        return binding;
    }
}
