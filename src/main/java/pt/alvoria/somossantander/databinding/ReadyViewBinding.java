/*
 * Gives typed access to the error view, list, swipe-to-refresh layout and container of the
 * view_ready layout, and holds a ReadyPresenter that a concrete subclass binds through
 * setViewModel. The three-argument inflate forwards to the four-argument one with
 * DataBindingUtil's default component. That one inflates the layout and casts the result to this
 * type.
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
public abstract class ReadyViewBinding extends ViewDataBinding {

    public final pt.alvoria.somossantander.ui.widget.ErrorView errorView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final android.widget.FrameLayout container;
    /**
     * Its setter is setViewModel, whose parameter type is ReadyPresenter.
     */
    protected pt.alvoria.somossantander.ui.home.readyfeed.ReadyPresenter readyPresenter;

    public static ReadyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReadyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ReadyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ready, root, attachToRoot, bindingComponent);
    }

    protected ReadyViewBinding(Object bindingComponent, View root, int localFieldCount
        , pt.alvoria.somossantander.ui.widget.ErrorView errorView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.FrameLayout container
    ) {
        // localFieldCount comes from the subclass, which knows how many observables it registers.
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.container = container;
    }
    public abstract void setViewModel(pt.alvoria.somossantander.ui.home.readyfeed.ReadyPresenter ViewModel);
}
