/*
 * Abstract binding for the app toolbar layout, exposing its AppBarLayout root and the AppToolbar
 * inside it; it declares no variables and no inflate helpers, and EcdDetailsBinding uses it as an
 * included layout.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pt.alvoria.somossantander.ui.widget.AppToolbar;

public abstract class AppToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppToolbar toolbar;

  protected AppToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
  }
}
