/*
 * Holds typed references to the views of the academy layout view_academy and a bindable
 * HomeViewModel, so callers reach each view without looking it up. A concrete subclass implements
 * setViewModel and applies the model to these views. The static inflate methods build the layout
 * through the data binding library and return an instance of this type tied to it. Every view
 * field is final and is assigned once, in the constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pt.alvoria.somossantander.ui.home.academy.filters.AcademyEventsFilterView;
import pt.alvoria.somossantander.ui.home.academy.filters.AcademyVideosFilterView;
import pt.alvoria.somossantander.ui.home.academy.HomeViewModel;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public abstract class AcademyBinding extends ViewDataBinding {
  @NonNull
  public final AcademyEventsFilterView eventsFilter;

  @NonNull
  public final FrameLayout eventsContainer;

  @NonNull
  public final AcademyVideosFilterView videosFilter;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final PercentRelativeLayout contentLayout;

  @NonNull
  public final TextView eventsTitle;

  @NonNull
  public final TextView videosTitle;

  @NonNull
  public final FrameLayout videosContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Model read by the layout's expressions. It is protected, so only a subclass assigns it through
   * setViewModel, and it stays null until a model is set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Stores each view exactly as received, in parameter order. Several parameters share a type (two
   * FrameLayout containers and two TextView titles), so swapped arguments still compile but bind
   * the wrong view.
   */
  protected AcademyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AcademyEventsFilterView eventsFilter, FrameLayout eventsContainer,
      AcademyVideosFilterView videosFilter, ViewPager2 pager, ErrorView errorView,
      ImageView headerImage, PercentRelativeLayout contentLayout, TextView eventsTitle,
      TextView videosTitle, FrameLayout videosContainer, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventsFilter = eventsFilter;
    this.eventsContainer = eventsContainer;
    this.videosFilter = videosFilter;
    this.pager = pager;
    this.errorView = errorView;
    this.headerImage = headerImage;
    this.contentLayout = contentLayout;
    this.eventsTitle = eventsTitle;
    this.videosTitle = videosTitle;
    this.videosContainer = videosContainer;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @NonNull
  public static AcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application-wide default binding component, so callers without a custom
    // component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcademyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it, following LayoutInflater rules.
    return ViewDataBinding.<AcademyBinding>inflateInternal(inflater, pt.alvoria.somossantander.R.layout.view_academy, root, attachToRoot, component);
  }
}
