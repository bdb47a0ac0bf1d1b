/*
 * Declares the binding type for the layout view_hammer_be_healthy_web, which holds a progress bar,
 * an ErrorView and a WebViewPlus, bound to a BeHealthyPresenter. The inflate overloads build the
 * concrete binding through inflateInternal, and the concrete binding implements setViewModel.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.behealthy.tips2.BeHealthyPresenter;
import pt.alvoria.somossantander.ui.widget.ErrorView;
import pt.alvoria.somossantander.ui.widget.WebViewPlus;

public abstract class WebHammerBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final ErrorView errorView;
    public final WebViewPlus webView;
    /**
     * Holds the presenter for subclasses; no getter is exposed here.
     */
    protected BeHealthyPresenter mViewModel;

    protected WebHammerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, ErrorView errorView, WebViewPlus webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.webView = webView;
    }

    /**
     * Convenience overload that supplies the default binding component.
     */
    public static WebHammerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebHammerBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on inflateInternal returning the concrete binding for
        // view_hammer_be_healthy_web.
        return (WebHammerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_hammer_be_healthy_web, root, attachToRoot, bindingComponent); }

    public abstract void setViewModel(BeHealthyPresenter ViewModel);
}
