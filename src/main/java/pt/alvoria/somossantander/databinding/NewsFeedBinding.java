/*
 * Provides typed references to the views of the news feed layout view_news_feed (error,
 * empty-state, refresh, scroll and list views in a content container) and holds a bindable
 * NewsPresenter. The concrete subclass implements setViewModel and applies the presenter. The
 * static inflate methods build the layout and return the binding, after which callers reach each
 * view through its final field.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pt.alvoria.somossantander.ui.home.news.NewsPresenter;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public abstract class NewsFeedBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Set only through a subclass's setViewModel, and null until then.
   */
  @Bindable
  protected NewsPresenter mViewModel;

  /**
   * Each parameter has a distinct widget type, so passing the views in the wrong order fails to
   * compile instead of silently swapping fields.
   */
  protected NewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView, NestedScrollView scrollView, FrameLayout contentContainer,
      TextView emptyText, RecyclerView feedList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.scrollView = scrollView;
    this.contentContainer = contentContainer;
    this.emptyText = emptyText;
    this.feedList = feedList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable NewsPresenter viewModel);

  @NonNull
  public static NewsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_news_feed. root and attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.<NewsFeedBinding>inflateInternal(inflater, pt.alvoria.somossantander.R.layout.view_news_feed, root, attachToRoot, component);
  }
}
