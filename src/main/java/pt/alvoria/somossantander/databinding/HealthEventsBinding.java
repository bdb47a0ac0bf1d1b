/*
 * Declares the binding for the healthy-events list screen. It exposes public references to an
 * error view, a container frame, a nested scroll view, a recycler view and a swipe-refresh layout,
 * plus a protected slot for the events list presenter. inflate builds
 * R.layout.view_be_healthy_events_list and casts it to this type. A subclass implements
 * setHealthEvents to keep the presenter and update the views.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.behealthy.events.EventsListPresenter;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public abstract class HealthEventsBinding extends ViewDataBinding {

    public final ErrorView errorView;

    public final FrameLayout container;

    /**
     * Protected so the implementing subclass can read the presenter during a rebind.
     */
    protected EventsListPresenter viewModel;

    public final NestedScrollView scrollView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Each view is stored exactly as passed; the caller supplies them already found in the
     * inflated layout, in this parameter order.
     */
    protected HealthEventsBinding(final Object _bindingComponent,
                                  final View _root,
                                  final int _localFieldCount,
                                  final ErrorView errorView,
                                  final FrameLayout container,
                                  final NestedScrollView scrollView,
                                  final RecyclerView recyclerView,
                                  final SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.container = container;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static HealthEventsBinding inflate(@NonNull final LayoutInflater inflater,
                                              @Nullable final ViewGroup root,
                                              final boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root may be null when the view is not being
        // placed in a parent yet.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HealthEventsBinding inflate(@NonNull final LayoutInflater inflater,
                                              @Nullable final ViewGroup root,
                                              final boolean attachToRoot,
                                              @Nullable final Object component) {
        // The cast relies on view_be_healthy_events_list being bound to this class.
        return (HealthEventsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_be_healthy_events_list, root, attachToRoot, component);
    }

    /**
     * Null is accepted, so callers can detach the presenter.
     */
    public abstract void setHealthEvents(@Nullable EventsListPresenter healthEvents);
}
