/*
 * View holder that inflates layout res with data binding under parent and passes the resulting
 * binding up to BindingViewHolder.
 */
package pt.alvoria.somossantander.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.ui.binding.ViewExtensionsKt;

public abstract class InflatingViewHolder<B extends ViewDataBinding> extends BindingViewHolder<B> {
    public InflatingViewHolder(ViewGroup parent, int res) {
        super(makeBinding(parent, res));
    }

    private static <T extends ViewDataBinding> T makeBinding(ViewGroup parent, int res) {
        LayoutInflater inflater = ViewExtensionsKt.getLayoutInflater(parent);
        // attachToParent is false because RecyclerView adds the item view itself; parent is still
        // given so the root's layout params are built for it.
        return DataBindingUtil.inflate(inflater, res, parent, false);
    }
}
