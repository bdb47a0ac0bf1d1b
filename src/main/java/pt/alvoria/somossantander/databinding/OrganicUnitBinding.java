/*
 * Declares typed references to the organic unit detail views: an app bar with toolbar and tabs, a
 * ViewPager, a content frame, a progress bar and a floating add button. It also holds a bindable
 * OrganicUnitDetailViewModel. OrganicUnitBindingImpl supplies these views from the mapped layout
 * and implements setViewModel.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import pt.alvoria.somossantander.ui.home.contacts2.organicunit.OrganicUnitDetailViewModel;
import pt.alvoria.somossantander.ui.widget.AppToolbar;

public abstract class OrganicUnitBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected, so only subclasses assign it. OrganicUnitBindingImpl reads it in executeBindings.
   */
  @Bindable
  protected OrganicUnitDetailViewModel mViewModel;

  /**
   * Parameter order differs from field declaration order (appBar comes before addButton), so
   * callers must follow this parameter list.
   */
  protected OrganicUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FloatingActionButton addButton, ProgressBar progressBar,
      FrameLayout contentFrame, TabLayout tabLayout, AppToolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.addButton = addButton;
    this.progressBar = progressBar;
    this.contentFrame = contentFrame;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable OrganicUnitDetailViewModel viewModel);
}
