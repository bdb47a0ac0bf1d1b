/*
 * Abstract data-binding class for the academy video category list item: it holds the item's one
 * title TextView and offers static inflate methods that build the generated binding from its
 * layout.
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

import pt.alvoria.somossantander.R;

public abstract class AcademyVideoCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected AcademyVideoCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static AcademyVideoCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one, and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcademyVideoCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_for_academy_video_category_list and returns its generated
    // binding; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_for_academy_video_category_list, root, attachToRoot, component);
  }
}
