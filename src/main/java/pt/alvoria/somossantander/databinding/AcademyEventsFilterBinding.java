/*
 * Holds direct references to the two buttons, the title and description texts and the scroll view
 * of the view_academy_events_filter layout, together with a bindable AcademyEventsFilterViewModel.
 * Instances come from the inflate methods, which inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result to this abstract type. The subclass that
 * does the binding must implement setViewModel, and callers pass their view model there.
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

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.academy.filters.AcademyEventsFilterViewModel;

public abstract class AcademyEventsFilterBinding extends ViewDataBinding {
    @Bindable
    protected AcademyEventsFilterViewModel viewModel;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView titleText;

    protected AcademyEventsFilterBinding(Object bindingComponent, View root, int localFieldCount, Button primaryButton, Button secondaryButton, TextView titleText, ScrollView scrollView, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.descriptionText = descriptionText;
    }

    /**
     * The three-argument form only supplies DataBindingUtil's default binding component and then
     * defers to the deprecated overload.
     */
    @NonNull
    public static AcademyEventsFilterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean z) {
        return inflate(inflater, parent, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if inflateInternal returns a subclass of this type for
     * R.layout.view_academy_events_filter. The boolean and the component are passed on unchanged.
     */
    @NonNull
    @Deprecated
    public static AcademyEventsFilterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (AcademyEventsFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_academy_events_filter, viewGroup, z, obj);
    }

    public abstract void setViewModel(@Nullable AcademyEventsFilterViewModel academyEventsFilterViewModel);
}
