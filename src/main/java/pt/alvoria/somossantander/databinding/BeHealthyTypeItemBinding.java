/*
 * Wraps the list item layout item_for_be_healthy_type_list and exposes its single title TextView
 * as a typed field. It has no bindable model, so after inflating, callers set the text directly
 * through titleView.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BeHealthyTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  protected BeHealthyTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @NonNull
  public static BeHealthyTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so both entry
    // points inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeHealthyTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to the inflater. With a null root the view comes back
    // detached.
    return ViewDataBinding.<BeHealthyTypeItemBinding>inflateInternal(inflater, pt.alvoria.somossantander.R.layout.item_for_be_healthy_type_list, root, attachToRoot, component);
  }
}
