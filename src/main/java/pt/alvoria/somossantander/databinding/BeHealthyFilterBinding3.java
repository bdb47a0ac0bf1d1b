/*
 * Holds typed references to the views of the tips filter layout and a bindable presenter slot for
 * a subclass to fill in. Callers get an instance from either inflate method, which inflates
 * R.layout.view_be_healthy_tips_filter and casts the result. They then hand a presenter to
 * setFilters, and the subclass decides how it reaches the views.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyTipsFilterPresenter;

public abstract class BeHealthyFilterBinding3 extends ViewDataBinding {

    @NonNull
    public final Button resetButton;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final RecyclerView tipsList;
    @NonNull
    public final TextView filterTitle;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Null until a presenter is set; marked bindable so layout expressions can read it.
     */
    @Bindable
    protected BeHealthyTipsFilterPresenter filters;

    protected BeHealthyFilterBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , Button resetButton, Button applyButton, RecyclerView tipsList, TextView filterTitle, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetButton = resetButton;
        this.applyButton = applyButton;
        this.tipsList = tipsList;
        this.filterTitle = filterTitle;
        this.scrollView = scrollView;
    }

    @NonNull
    public static BeHealthyFilterBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BeHealthyFilterBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments mean what they mean in LayoutInflater.inflate: with
        // attachToRoot false, root only supplies layout parameters and the returned view is not
        // added to it.
        return (BeHealthyFilterBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.view_be_healthy_tips_filter, root, attachToRoot, component);
    }

    public abstract void setFilters(@Nullable BeHealthyTipsFilterPresenter Filters);

}
