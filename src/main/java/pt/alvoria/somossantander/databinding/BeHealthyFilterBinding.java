/*
 * Abstract binding for the Be Healthy info filter view. It exposes two buttons, two RecyclerViews,
 * an empty-state text, a title text and the scroll container, together with a bindable filter view
 * model. The concrete subclass implements setFilter, and callers get an instance through the
 * static inflate methods.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyInfosFilterViewModel;

public abstract class BeHealthyFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button beHealthyFilterFirstButton;

  @NonNull
  public final Button beHealthyFilterSecondButton;

  /**
   * Assigned through setFilter, which the generated subclass implements; it is kept as a protected
   * field so that subclass's binding code can read it.
   */
  @Bindable
  protected BeHealthyInfosFilterViewModel mFilter;

  @NonNull
  public final RecyclerView beHealthyFirstCategoryRecyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView beHealthySubCategoryRecyclerView;

  @NonNull
  public final TextView titleText;

  protected BeHealthyFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button beHealthyFilterFirstButton, Button beHealthyFilterSecondButton,
      RecyclerView beHealthyFirstCategoryRecyclerView, TextView emptyText, ScrollView scrollView,
      RecyclerView beHealthySubCategoryRecyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beHealthyFilterFirstButton = beHealthyFilterFirstButton;
    this.beHealthyFilterSecondButton = beHealthyFilterSecondButton;
    this.beHealthyFirstCategoryRecyclerView = beHealthyFirstCategoryRecyclerView;
    this.emptyText = emptyText;
    this.scrollView = scrollView;
    this.beHealthySubCategoryRecyclerView = beHealthySubCategoryRecyclerView;
    this.titleText = titleText;
  }

  /**
   * Declared abstract so the generated subclass decides how the filter feeds the views; null is
   * accepted, as the annotation shows.
   */
  public abstract void setFilter(@Nullable BeHealthyInfosFilterViewModel filter);

  @NonNull
  public static BeHealthyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeHealthyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_be_healthy_infos_filter. The deprecated overload lets a caller pass a specific
    // DataBindingComponent instead of the default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_be_healthy_infos_filter, root, attachToRoot, component);
  }
}
