/*
 * Gives typed access to the views of the view_academy_videos_filter layout and a way to inflate
 * it, leaving the binding of an AcademyVideosFilterViewModel to a concrete subclass. The
 * three-argument inflate forwards to the four-argument one with DataBindingUtil's default
 * component. That one asks ViewDataBinding to inflate the layout resource and casts the result to
 * this type. The protected constructor receives every view already found in the inflated hierarchy
 * and keeps each in a final field.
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
public abstract class AcademyVideosFilterBinding extends ViewDataBinding {

    public final android.widget.Button firstButton;
    public final android.widget.Button secondButton;
    public final android.widget.ScrollView scrollView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Protected, so only subclasses write it; the abstract setViewModel at the end of the class is
     * the entry point for supplying it.
     */
    protected pt.alvoria.somossantander.ui.home.academy.filters.AcademyVideosFilterViewModel mViewModel;
    public final android.widget.RadioButton firstRadio;
    public final android.widget.RadioButton secondRadio;
    public final android.widget.TextView labelView;
    public final android.widget.TextView valueView;
    public final android.widget.TextView footerView;

    public static AcademyVideosFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component instead of the default one and passes it through
     * untouched to inflateInternal.
     */
    @Deprecated
    public static AcademyVideosFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (AcademyVideosFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_academy_videos_filter, root, attachToRoot, bindingComponent);
    }

    protected AcademyVideosFilterBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button firstButton
        , android.widget.Button secondButton
        , android.widget.ScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.RadioButton firstRadio
        , android.widget.RadioButton secondRadio
        , android.widget.TextView labelView
        , android.widget.TextView valueView
        , android.widget.TextView footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.container = container;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.labelView = labelView;
        this.valueView = valueView;
        this.footerView = footerView;
    }
    public abstract void setViewModel(pt.alvoria.somossantander.ui.home.academy.filters.AcademyVideosFilterViewModel ViewModel);
}
