/*
 * Abstract binding for a weekly page layout that holds a progress bar, an error view, a
 * WebViewPlus and the WeekBeHealthyPresenter. The static inflate methods inflate that layout and
 * return its binding, and the two-argument-shorter overload delegates to the one that takes a
 * component.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.behealthy.week.WeekBeHealthyPresenter;
import pt.alvoria.somossantander.ui.widget.ErrorView;
import pt.alvoria.somossantander.ui.widget.WebViewPlus;

public abstract class WeekWebBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final ErrorView errorView;
    public final WebViewPlus webView;
    /**
     * Kept for the implementing setViewModel; this class never assigns it, so it is null until a
     * subclass does.
     */
    protected WeekBeHealthyPresenter viewModel;

    protected WeekWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, ErrorView errorView, WebViewPlus webView) {
        super( _bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.webView = webView;
    }

    public abstract void setViewModel(WeekBeHealthyPresenter item);

    public static WeekWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, so callers do not need to pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeekWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal builds the binding registered for this layout resource; the cast
        // succeeds only if that binding extends this class.
        return (WeekWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_hammer_be_healthy_week_web, root, attachToRoot, component);
    }
}
