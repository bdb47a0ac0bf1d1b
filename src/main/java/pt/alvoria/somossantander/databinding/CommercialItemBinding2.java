/*
 * Binds a CommercialItem and four separate values to an image view and a text view. Each setter
 * stores its argument in a field, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings then applies only the values whose bits are set. The mapping is: setOrientation
 * drives the image visibility, setLabel the image URL, setMargin the text background colour,
 * setScale the text size, and the item its title text.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialItem;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;

@SuppressWarnings("unchecked")
public class CommercialItemBinding2
  extends CommercialItemBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because all three views are found by binding tags and none only by id.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;
  public CommercialItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)); }

  private CommercialItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable slots. No value is watched for changes, and only the setters and invalidateAll
    // trigger binding.
    super(bindingComponent, root, 0, (ImageView)bindings[1], (LinearLayout)bindings[0], (TextView)bindings[2]);
    this.imageView.setTag(null);
    this.linearLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 32 is 0x20, the full-invalidate bit, which every mask below includes.
      this.mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String itemTitle = null;
    CommercialItem item = this.commercialItem;
    // Each field is read into a local once, so one pass applies a consistent set of values.
    int scale = this.scale;
    float priceFactor = this.priceFactor;
    String label = this.label;
    int orientation = this.orientation;

    // The item is 0x1, scale 0x2, priceFactor 0x4, label 0x8 and orientation 0x10. Each mask below
    // pairs one of these with 0x20.
    long itemFlags = dirtyFlags & 0x21L;
    if (itemFlags != 0L && item != null) {
      itemTitle = item.getTitle();
    }
    long scaleFlags = dirtyFlags & 0x22L;
    long priceFactorFlags = dirtyFlags & 0x24L;
    long orientationFlags = dirtyFlags & 0x30L;

    if ((dirtyFlags & 0x28L) != 0L)
    {
      // The label string is loaded as the image URL. Example: setLabel sets 0x8, and the mask 0x28
      // matches, so only the image is reloaded.
      BindingAdapters.loadImageWithPlaceholder(this.imageView, label);
    }
    if (scaleFlags != 0L)
    {
      // Example: setOrientation(View.GONE) stores 8 in scale, and this call hides the image.
      this.imageView.setVisibility(scale);
    }
    if (orientationFlags != 0L)
    {
      // the int value is applied as a background color
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView, androidx.databinding.adapters.Converters.convertColorToDrawable(orientation));
    }
    if (itemFlags != 0L)
    {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemTitle);
    }
    if (priceFactorFlags != 0L)
    {
      // The float from setScale is applied as the text size.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textView, priceFactor);
    }
  }

  @Override
  public void setCommercialItem(CommercialItem CommercialItem) {
    this.commercialItem = CommercialItem;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setMargin(int Margin) {
    // The int passed here ends up as the text view's background colour through the 0x30 mask.
    this.orientation = Margin;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public void setOrientation(int Orientation) {
    // Stored in scale, which is applied as the image view's visibility.
    this.scale = Orientation;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public void setScale(float Scale) {
    // Stored in priceFactor, which is applied as the text size.
    this.priceFactor = Scale;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setLabel(String Label) {
    this.label = Label;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
}
