/*
 * Pairs a RecyclerView with an ErrorView and a CommercialViewModel slot for one layout. Subclasses
 * implement setViewModel. Both views are fixed once the constructor has run.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.ui.home.commercial.CommercialViewModel;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public abstract class RecyclerErrorBinding extends ViewDataBinding {

  public final ErrorView errorView;

  public final RecyclerView recyclerView;

  protected CommercialViewModel mViewModel;

  protected RecyclerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ErrorView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.errorView = errorView;
  }
  public abstract void setViewModel(CommercialViewModel viewModel);
}
