/*
 * Declares the binding type for the infos list layout view_be_healthy_infos_list. The layout
 * contains an ErrorView, a FrameLayout container, a NestedScrollView, a RecyclerView and a
 * SwipeRefreshLayout, bound to an InfosListPresenter. The inflate overloads build the concrete
 * binding through inflateInternal, and the concrete binding supplies setViewModel.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.behealthy.infos.InfosListPresenter;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public abstract class InfosListBinding extends ViewDataBinding {

    public final ErrorView errorView;
    public final FrameLayout container;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Holds the presenter for subclasses; no getter is exposed here.
     */
    protected InfosListPresenter mViewModel;

    protected InfosListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ErrorView errorView, FrameLayout container, NestedScrollView scrollView,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.container = container;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Convenience overload that supplies the default binding component.
     */
    public static InfosListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfosListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on inflateInternal returning the concrete binding for
        // view_be_healthy_infos_list.
        return (InfosListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_be_healthy_infos_list, root, attachToRoot, bindingComponent); }

    /**
     * Left to the concrete binding, which decides how the presenter is stored and observed.
     */
    public abstract void setViewModel(InfosListPresenter ViewModel);
}
