/*
 * Holds the views of the benefits web screen: a progress bar, an error view and a WebViewPlus. It
 * also keeps a bindable BenefitsViewModel that a concrete subclass receives through setWebPage.
 * Instances come from inflate, which builds view_benefits_web.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.categories.BenefitsViewModel;
import pt.alvoria.somossantander.ui.widget.ErrorView;
import pt.alvoria.somossantander.ui.widget.WebViewPlus;

public abstract class WebBenefitsBinding extends ViewDataBinding {
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Bindable slot that starts as null; it is filled only through the abstract setWebPage.
     */
    @Bindable
    protected BenefitsViewModel viewModel;
    @NonNull
    public final WebViewPlus webView;

    protected WebBenefitsBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar2, ErrorView errorView2, WebViewPlus webView2) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar2;
        this.errorView = errorView2;
        this.webView = webView2;
    }

    @NonNull
    public static WebBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebBenefitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates view_benefits_web into root, attaching it only when
        // attachToRoot is true. The cast throws ClassCastException if the binding built for that
        // layout is not a WebBenefitsBinding.
        return (WebBenefitsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_benefits_web, root, attachToRoot, component);
    }

    /**
     * The setter's name differs from the field it feeds; callers pass the BenefitsViewModel here
     * to fill viewModel.
     */
    public abstract void setWebPage(@Nullable BenefitsViewModel benefitsViewModel2);
}
