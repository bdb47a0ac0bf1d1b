/*
 * Holds the single title TextView of a tips-category list item and inflates that item's layout
 * through data binding. The three-argument inflate fills in the default binding component.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;

public abstract class TipsCategoryItemBinding extends ViewDataBinding {
  public final TextView titleText;

  protected TipsCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public static TipsCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipsCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.item_for_be_healthy_tips_categories_list into root,
    // attaching it only when attachToRoot is true, and returns the binding mapped to that layout.
    return ViewDataBinding.<TipsCategoryItemBinding>inflateInternal(inflater, R.layout.item_for_be_healthy_tips_categories_list, root, attachToRoot, component);
  }
}
