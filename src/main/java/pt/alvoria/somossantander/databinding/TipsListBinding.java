/*
 * Exposes final references to the error view, nested scroll view, tips RecyclerView, container
 * frame and swipe-refresh layout of the tips list layout, and inflates that layout. A subclass
 * stores the TipsPresenter through setViewModel in the protected viewModel field.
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
import pt.alvoria.somossantander.ui.home.behealthy.tips.TipsPresenter;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public abstract class TipsListBinding extends ViewDataBinding {
  public final ErrorView errorView;

  public final NestedScrollView scrollView;

  public final RecyclerView tipsList;

  public final FrameLayout containerFrame;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Null until setViewModel is called on the subclass.
   */
  protected TipsPresenter viewModel;

  /**
   * Views are assigned by position in the order shown, so callers must pass them in exactly this
   * order.
   */
  protected TipsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView, NestedScrollView scrollView, RecyclerView tipsList,
      FrameLayout containerFrame, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.scrollView = scrollView;
    this.tipsList = tipsList;
    this.containerFrame = containerFrame;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(TipsPresenter viewModel);

  public static TipsListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component so callers of this overload need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipsListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.view_be_healthy_tips_list under root, attached only if attachToRoot is
    // true, and returns its mapped binding.
    return ViewDataBinding.<TipsListBinding>inflateInternal(inflater, R.layout.view_be_healthy_tips_list, root, attachToRoot, component);
  }
}
