/*
 * Abstract binding for a home dashboard card, holding three TextViews and a bindable
 * HeaderViewModel item that HomeCardBindingImpl writes into them.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.ui.home.dashboard.header.HeaderViewModel;

public abstract class HomeCardBinding extends ViewDataBinding {
  @Bindable
  protected HeaderViewModel mItem;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  protected HomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  /**
   * HomeCardBindingImpl implements this, and it also starts observing the item's property changes.
   */
  public abstract void setItem(@Nullable HeaderViewModel item);

}
