/*
 * Declares the binding for a row of the ready list. It exposes the icon, container, ReadyItemView,
 * label and divider views publicly, and keeps a protected slot for the row's ReadyItemViewModel.
 * inflate builds R.layout.item_for_ready_list and returns it as this type. A subclass implements
 * setReadyItem to keep the model and refresh the row.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.ready.list.ReadyItemView;
import pt.alvoria.somossantander.ui.home.ready.list.ReadyItemViewModel;

public abstract class ReadyItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final LinearLayout container;

    public final View divider;

    /**
     * A custom view type from the ready list package, exposed so callers can reach it without an
     * id lookup.
     */
    public final ReadyItemView readyItemView;

    public final TextView labelView;

    /**
     * Protected so the implementing subclass can read the model when it rebinds.
     */
    protected ReadyItemViewModel readyItem;

    /**
     * Fields are filled from the arguments one to one; _localFieldCount tells the base class how
     * many observable values the subclass tracks.
     */
    protected ReadyItemBinding(final Object _bindingComponent,
                               final View _root,
                               final int _localFieldCount,
                               final ImageView iconView,
                               final LinearLayout container,
                               final ReadyItemView readyItemView,
                               final TextView labelView,
                               final View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.readyItemView = readyItemView;
        this.labelView = labelView;
        this.divider = divider;
    }

    @NonNull
    public static ReadyItemBinding inflate(@NonNull final LayoutInflater inflater,
                                           @Nullable final ViewGroup root,
                                           final boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReadyItemBinding inflate(@NonNull final LayoutInflater inflater,
                                           @Nullable final ViewGroup root,
                                           final boolean attachToRoot,
                                           @Nullable final Object component) {
        // The cast relies on item_for_ready_list being bound to this class.
        return (ReadyItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_for_ready_list, root, attachToRoot, component);
    }

    /**
     * Null is accepted; the subclass decides what the row shows without a model.
     */
    public abstract void setReadyItem(@Nullable ReadyItemViewModel readyItem);
}
