/*
 * Declares typed references to a tabbed layout's ProgressBar, TabLayout and ViewPager, along with
 * a bindable DashboardViewModel. A concrete subclass provides setViewModel and the logic that
 * applies the model to these views.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pt.alvoria.somossantander.ui.home.tabs.DashboardViewModel;

public abstract class TabsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigned only through setViewModel in a subclass, and stays null until then.
   */
  @Bindable
  protected DashboardViewModel mViewModel;

  protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);
}
