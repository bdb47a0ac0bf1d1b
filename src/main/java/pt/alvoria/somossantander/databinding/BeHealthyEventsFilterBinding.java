/*
 * Gives typed access to the two buttons, the recycler view, the three text views and the scroll
 * view of the events filter layout, and holds the nullable BeHealthyEventsFilterViewModel. inflate
 * builds a concrete subclass from R.layout.view_be_healthy_events_filter. setViewModel is
 * abstract, so how the model reaches these views lives in that subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyEventsFilterViewModel;

@SuppressWarnings("unchecked")
public abstract class BeHealthyEventsFilterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView thirdText;
    // variables
    @Nullable
    protected BeHealthyEventsFilterViewModel ViewModel;

    /**
     * Only stores references. The subclass supplies views already cast from its mapping, plus the
     * count of observables it tracks.
     */
    protected BeHealthyEventsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton
        , Button secondButton
        , RecyclerView recyclerView
        , TextView firstText
        , TextView secondText
        , ScrollView scrollView
        , TextView thirdText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.scrollView = scrollView;
        this.thirdText = thirdText;
    }

    public abstract void setViewModel(@Nullable BeHealthyEventsFilterViewModel viewModel);

    @NonNull
    public static BeHealthyEventsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component, so adapters and views can inflate
        // this layout from just the inflater, parent and attach flag.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        @Deprecated
    public static BeHealthyEventsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
                // The cast assumes the binding created for this layout id extends this class; if
                // it does not, a ClassCastException is thrown here.
                return (BeHealthyEventsFilterBinding)inflateInternal(inflater, R.layout.view_be_healthy_events_filter, parent, attachToParent, bindingComponent);
    }

}
