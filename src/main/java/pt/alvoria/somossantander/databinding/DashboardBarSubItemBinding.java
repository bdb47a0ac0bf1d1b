/*
 * Declares the views of one bar sub-item in the dashboard list and two bindable inputs, a click
 * listener and a BarSubItemViewModel. Instances come from inflate, which always creates the view
 * detached from any parent. A subclass implements both setters, and callers set the item and the
 * listener independently.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.dashboard.bar.BarSubItemViewModel;

public abstract class DashboardBarSubItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView separatorText;
    @NonNull
    public final TextView valueText;
    /**
     * Set through setClickListener; in the subclass it is applied to the root layout.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * Set through setItem; it is read by the subclass to fill the title, subtitle, value text and
     * progress bar.
     */
    @Bindable
    protected BarSubItemViewModel dashboardItem;

    protected DashboardBarSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, ProgressBar progressBar, TextView subtitleText, TextView separatorText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.separatorText = separatorText;
        this.valueText = valueText;
    }

    @NonNull
    public static DashboardBarSubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardBarSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (DashboardBarSubItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_for_dashboard_list_type_bar_sub_item, null, false, component);
    }

    /**
     * Can be called before or after setItem, since each setter marks its own dirty bit.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    /**
     * A null item leaves the text views empty and the progress bar at 0.
     */
    public abstract void setItem(@Nullable BarSubItemViewModel Item);

}
