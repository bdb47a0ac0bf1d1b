/*
 * Declares the view references and bindable presenter for one row of the tips list, inflated from
 * R.layout.item_for_be_healthy_tips. The constructor stores the views and links the nested
 * metadata binding to this row, so the child is refreshed along with it. A subclass implements
 * setItem to push the presenter into the views, and callers inflate a row and then call setItem.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.behealthy.home.tips.list.BeHealthyTipsItemView;
import pt.alvoria.somossantander.ui.home.behealthy.home.tips.list.TipsItemPresenter;

public abstract class BeHealthyTipsItemBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView tipIcon;
    @NonNull
    public final LinearLayout tipLayout;
    @NonNull
    public final BeHealthyTipsItemView tipItemView;
    @NonNull
    public final TextView tipTitle;
    /**
     * Binding of the included metadata layout; it is the one reference marked nullable, and it is
     * passed to setContainedBinding below.
     */
    @Nullable
    public final TipsMetadataBinding metadataBinding;
    @NonNull
    public final View separatorView;
    @Bindable
    protected TipsItemPresenter tipsItem;

    protected BeHealthyTipsItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView tipIcon, LinearLayout tipLayout, BeHealthyTipsItemView tipItemView, TextView tipTitle, TipsMetadataBinding metadataBinding, View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipIcon = tipIcon;
        this.tipLayout = tipLayout;
        this.tipItemView = tipItemView;
        this.tipTitle = tipTitle;
        this.metadataBinding = metadataBinding;
        // Makes this row the child's container, so the metadata binding is executed as part of
        // this row's rebinds instead of scheduling its own.
        setContainedBinding(this.metadataBinding);
        this.separatorView = separatorView;
    }

    @NonNull
    public static BeHealthyTipsItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BeHealthyTipsItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments follow LayoutInflater.inflate; rows in a list are
        // usually inflated with attachToRoot false.
        return (BeHealthyTipsItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_for_be_healthy_tips, root, attachToRoot, component);
    }

    /**
     * BeHealthyTipsItemBindingImpl stores the presenter in tipsItem and observes it for changes.
     */
    public abstract void setItem(@Nullable TipsItemPresenter Item);

}
