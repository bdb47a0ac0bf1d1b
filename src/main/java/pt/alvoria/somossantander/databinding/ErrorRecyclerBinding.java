/*
 * Declares the binding type for a layout made of a ConstraintLayout root, an ErrorView and a
 * RecyclerView, with an AcademyEventsViewModel variable. The subclass supplies setViewModel; the
 * base only stores the view references passed in by that subclass.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.ui.home.academy.events.AcademyEventsViewModel;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public abstract class ErrorRecyclerBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ErrorView errorView;
    public final RecyclerView recyclerView;
    /**
     * Holds the bound model for subclasses; unlike GuidelinesBinding, no getter is exposed here.
     */
    protected AcademyEventsViewModel mViewModel;

    protected ErrorRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ErrorView errorView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(AcademyEventsViewModel ViewModel);
}
