/*
 * Gives typed access to the views of the weekly layout view_be_healthy_week and holds a bindable
 * SplashPresenter. The views cover refresh, scroll and list views, header and footer containers,
 * and separate empty, loading and error states with their icons and texts. The concrete subclass
 * implements setViewModel and applies the model to these views. The static inflate methods build
 * the layout and return the binding that owns all of these references.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pt.alvoria.somossantander.ui.home.splash.SplashPresenter;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public abstract class BeHealthyWeekBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final PercentRelativeLayout weekLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView statusView;

  /**
   * Bound model of type SplashPresenter. It is assigned only by a subclass through setViewModel,
   * and layout expressions read it from here.
   */
  @Bindable
  protected SplashPresenter mViewModel;

  /**
   * Assigns each view once, in the order received. Many parameters share a type: four FrameLayout
   * containers, three ImageView icons and three TextView texts. A swapped argument therefore
   * compiles but leaves a field pointing at the wrong view.
   */
  protected BeHealthyWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView, NestedScrollView scrollView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, FrameLayout headerContainer, FrameLayout footerContainer,
      ImageView headerIcon, PercentRelativeLayout weekLayout, TextView titleView,
      TextView subtitleView, FrameLayout emptyContainer, ImageView emptyIcon,
      FrameLayout loadingContainer, ImageView loadingIcon, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.headerContainer = headerContainer;
    this.footerContainer = footerContainer;
    this.headerIcon = headerIcon;
    this.weekLayout = weekLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.emptyContainer = emptyContainer;
    this.emptyIcon = emptyIcon;
    this.loadingContainer = loadingContainer;
    this.loadingIcon = loadingIcon;
    this.statusView = statusView;
  }

  public abstract void setViewModel(@Nullable SplashPresenter viewModel);

  @NonNull
  public static BeHealthyWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, as the other inflate entry points in this package do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeHealthyWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_be_healthy_week under root. When attachToRoot is false, root only contributes
    // layout parameters.
    return ViewDataBinding.<BeHealthyWeekBinding>inflateInternal(inflater, pt.alvoria.somossantander.R.layout.view_be_healthy_week, root, attachToRoot, component);
  }
}
