/*
 * Abstract binding for the ECD details screen, holding a loading ProgressBar, a WebViewPlus and
 * the binding of the included toolbar layout.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.ui.widget.WebViewPlus;

public abstract class EcdDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar ecdDetailsContentLoadingProgressBar;

  @NonNull
  public final AppToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final WebViewPlus webView;

  protected EcdDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar ecdDetailsContentLoadingProgressBar, AppToolbarLayoutBinding toolbarLayout,
      WebViewPlus webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecdDetailsContentLoadingProgressBar = ecdDetailsContentLoadingProgressBar;
    this.toolbarLayout = toolbarLayout;
    // Makes this binding the container of the include, so a rebind the toolbar binding requests is
    // routed through this one.
    setContainedBinding(toolbarLayout);
    this.webView = webView;
  }
}
