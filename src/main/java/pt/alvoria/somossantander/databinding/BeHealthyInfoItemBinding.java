/*
 * Holds typed references to the title text, value text and BeHealthyInfoItemView of the
 * item_for_be_healthy_info_list layout, and inflates that layout through the data binding runtime.
 * Concrete subclasses implement setViewModel to bind an InfoItemPresenter, and mViewModel is the
 * field kept for that presenter.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.behealthy.home.info.list.BeHealthyInfoItemView;
import pt.alvoria.somossantander.ui.home.behealthy.home.info.list.InfoItemPresenter;

public abstract class BeHealthyInfoItemBinding extends ViewDataBinding{
    public final BeHealthyInfoItemView infoItemView;
    protected InfoItemPresenter mViewModel;
    public final TextView titleView;

    public final TextView valueView;

    protected BeHealthyInfoItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView valueView, BeHealthyInfoItemView infoItemView){
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
        this.infoItemView = infoItemView;
    }

    public abstract void setViewModel(InfoItemPresenter viewModel);

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component, so callers
     * need not supply one. As with LayoutInflater, root may be null only when attachToRoot is
     * false.
     */
    public static BeHealthyInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BeHealthyInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal builds the binding registered for this layout id. The cast throws
        // ClassCastException if that binding is not a subclass of this type.
        return (BeHealthyInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_for_be_healthy_info_list, root, attachToRoot, component);
    }
}
