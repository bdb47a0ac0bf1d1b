/*
 * Holds typed references to the menu list, the about button and the error view of the view_about
 * layout, and offers static inflate methods that create a binding for that layout. A subclass
 * implements setViewModel and keeps the presenter in the protected viewModel field.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.AboutMenuPresenter;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public abstract class AboutBinding extends ViewDataBinding {
  public final RecyclerView menuList;

  public final AppCompatButton aboutButton;

  public final ErrorView errorView;

  /**
   * Presenter for this layout; it stays null until a subclass's setViewModel stores one.
   */
  protected AboutMenuPresenter viewModel;

  protected AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuList, AppCompatButton aboutButton, ErrorView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuList = menuList;
    this.aboutButton = aboutButton;
    this.errorView = errorView;
  }

  public abstract void setViewModel(AboutMenuPresenter viewModel);

  /**
   * Delegates to the four-argument overload with the app-wide default binding component, so
   * callers need not pass one.
   */
  public static AboutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.view_about into root, attaching it only when attachToRoot
    // is true, and returns the binding object that data binding maps to that layout.
    return ViewDataBinding.<AboutBinding>inflateInternal(inflater, R.layout.view_about, root, attachToRoot, component);
  }
}
