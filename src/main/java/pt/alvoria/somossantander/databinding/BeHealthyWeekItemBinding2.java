/*
 * Gives typed access to the views of item_for_be_healthy_week_list, including a nested binding for
 * an included metadata layout, and leaves binding a BeHealthyWeekItemViewModel to a concrete
 * subclass. The three-argument inflate uses DataBindingUtil's default component and forwards to
 * the four-argument one. That one inflates the layout through ViewDataBinding and casts the
 * result. The constructor stores each view and links the nested binding to this one.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;

/**
 * Base class for derivative layouts.
 *
 */
public abstract class BeHealthyWeekItemBinding2 extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView labelView;
    public final android.view.View separator;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    public final android.widget.LinearLayout contentLayout;
    public final pt.alvoria.somossantander.ui.home.behealthy_week.list.BeHealthyWeekItemView itemView;
    protected pt.alvoria.somossantander.ui.home.behealthy_week.list.BeHealthyWeekItemViewModel mViewModel;
    /**
     * A binding, not a view: the included metadata layout's own ViewDataBinding, filled from the
     * constructor parameter metadataViewContainer.
     */
    public final BeHealthyWeekMetadataBinding metadataBinding;

    public static BeHealthyWeekItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BeHealthyWeekItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes that inflating item_for_be_healthy_week_list produces a binding of this
        // class.
        return (BeHealthyWeekItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_for_be_healthy_week_list, root, attachToRoot, bindingComponent);
    }

    protected BeHealthyWeekItemBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.LinearLayout contentLayout
        , pt.alvoria.somossantander.ui.home.behealthy_week.list.BeHealthyWeekItemView itemView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , BeHealthyWeekMetadataBinding metadataViewContainer
        , android.widget.ImageView iconView
        , android.widget.TextView labelView
        , android.view.View separator
        , android.widget.FrameLayout frameLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.itemView = itemView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.metadataBinding = metadataViewContainer;
        // Registers the metadata binding as contained in this one, so its rebind requests are
        // forwarded here; it must come after the field is assigned because it reads
        // this.metadataBinding.
        setContainedBinding(this.metadataBinding);
        this.iconView = iconView;
        this.labelView = labelView;
        this.separator = separator;
        this.frameLayout = frameLayout;
    }

        public abstract void setViewModel(pt.alvoria.somossantander.ui.home.behealthy_week.list.BeHealthyWeekItemViewModel viewModel);
}
