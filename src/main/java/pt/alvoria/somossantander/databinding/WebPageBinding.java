/*
 * Declares the base binding for a web page layout: a progress bar, an included toolbar binding and
 * a WebViewPlus. Its constructor ties the toolbar to this binding as a contained binding.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.ui.widget.WebViewPlus;

public abstract class WebPageBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final AppToolbarLayoutBinding toolbarBinding;
    public final WebViewPlus webView;

    protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, AppToolbarLayoutBinding toolbarBinding, WebViewPlus webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.toolbarBinding = toolbarBinding;
        // Making the toolbar a contained binding routes its rebind requests through this parent;
        // this line must run after toolbarBinding is assigned.
        setContainedBinding(this.toolbarBinding);
        this.webView = webView;
    }
}
