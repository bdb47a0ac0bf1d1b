/*
 * Declares the title, subtitle and root view of the item_for_be_healthy_events_list layout
 * together with a BeHealthyEventsItemPresenter slot. Its static inflate methods create the binding
 * from that layout, and the three-argument one delegates to the four-argument one.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.behealthy.home.events.list.BeHealthyEventsItemPresenter;
import pt.alvoria.somossantander.ui.home.behealthy.home.events.list.BeHealthyEventsItemView;

public abstract class BeHealthyEventsItemBinding extends ViewDataBinding {
  public final TextView titleView;
  public final TextView subtitleView;
  public final BeHealthyEventsItemView rootView;

  protected BeHealthyEventsItemPresenter item;

  protected BeHealthyEventsItemBinding(Object bindingComponent, View root,
      int localFieldCount, TextView titleView,
      TextView subtitleView,
      BeHealthyEventsItemView rootView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.rootView = rootView;
  }
  public abstract void setItem(BeHealthyEventsItemPresenter item);

  public static BeHealthyEventsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When the caller supplies no binding component, DataBindingUtil.getDefaultComponent() is used.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Marked deprecated, yet the three-argument overload still routes every call through it.
   */
  @Deprecated
  public static BeHealthyEventsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding created for that layout, cast to this type.
    return (BeHealthyEventsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_for_be_healthy_events_list, root, attachToRoot, bindingComponent);
  }
}
