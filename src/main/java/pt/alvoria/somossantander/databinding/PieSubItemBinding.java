/*
 * Gives typed access to a dashboard pie sub-item layout holding a PieChart and a label. It has two
 * bindable values, a click listener and a PieSubItemViewModel, each set through an abstract setter
 * that the concrete subclass implements. The inflate methods build the layout without a parent.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

import pt.alvoria.somossantander.ui.home.dashboard.pie.PieSubItemViewModel;

public abstract class PieSubItemBinding extends ViewDataBinding {
  @NonNull
  public final PieChart chart;

  @NonNull
  public final TextView label;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected PieSubItemViewModel mViewModel;

  protected PieSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart chart, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.label = label;
  }

  /**
   * Clicks on the item are delivered to this listener, and passing null is allowed by the
   * signature.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setViewModel(@Nullable PieSubItemViewModel viewModel);

  @NonNull
  public static PieSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PieSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and has no
    // parent-derived layout parameters. The caller must add it to a container itself.
    return ViewDataBinding.<PieSubItemBinding>inflateInternal(inflater, pt.alvoria.somossantander.R.layout.item_for_dashboard_list_type_pie_sub_item, null, false, component);
  }
}
