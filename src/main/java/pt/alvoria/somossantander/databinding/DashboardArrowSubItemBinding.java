/*
 * Declares the title, subtitle, arrow and value views of the
 * item_for_dashboard_list_type_arrow_sub_item layout, with slots for an ArrowSubItemViewModel and
 * a click listener, plus static inflate methods. Both inflate paths pass a null parent and false
 * for attaching, so the returned root belongs to no parent until the caller adds it.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.dashboard.arrow.ArrowSubItemViewModel;

public abstract class DashboardArrowSubItemBinding extends ViewDataBinding {
  public final TextView titleView;
  public final TextView subtitleView;
  public final ImageView arrowView;
  public final TextView valueView;

  /**
   * Subclasses assign these through the two abstract setters below.
   */
  protected ArrowSubItemViewModel item;
  protected View.OnClickListener clickListener;

  protected DashboardArrowSubItemBinding(Object bindingComponent, View root,
      int localFieldCount, TextView titleView,
      TextView subtitleView, ImageView arrowView,
      TextView valueView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.arrowView = arrowView;
    this.valueView = valueView;
  }
  public abstract void setItem(ArrowSubItemViewModel item);
  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Falls back to DataBindingUtil.getDefaultComponent() as the binding component.
   */
  public static DashboardArrowSubItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DashboardArrowSubItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The null parent means layout parameters from the root element of the layout are not resolved
    // against any parent during inflation.
    return (DashboardArrowSubItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_for_dashboard_list_type_arrow_sub_item, null, false, bindingComponent);
  }
}
