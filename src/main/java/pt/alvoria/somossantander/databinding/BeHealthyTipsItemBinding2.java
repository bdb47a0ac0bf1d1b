/*
 * Binds a tip list row from four plain values given through setters: an image loaded with a
 * placeholder into tipIcon, two texts, and an int turned into a background drawable. No observable
 * objects are registered, so only the setters and invalidateAll set dirty bits. Each setter sets
 * its own bit from 0x1 to 0x8, invalidateAll sets 0x10, and each view update in executeBindings
 * tests one setter bit together with 0x10.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;

public class BeHealthyTipsItemBinding2 extends BeHealthyTipsItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with ids but no expressions get indexes 5 to 8 so they can be passed to the superclass.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.structure, 5);
    sViewsWithIds.put(R.id.item_info_Container, 6);
    sViewsWithIds.put(R.id.categories_images_container, 7);
    sViewsWithIds.put(R.id.rightContent, 8);
  }

  // views
  private final android.widget.TextView mboundView3;
  private final android.view.View mboundView4;

  // dirty flags, all set until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BeHealthyTipsItemBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BeHealthyTipsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local observable slots, consistent with onFieldChange always returning false.
      super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (pt.alvoria.somossantander.ui.home.behealthy.home.tips.list.BeHealthyTipsItemView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.tipIcon.setTag(null);
        this.tipItemView.setTag(null);
        this.tipTitle.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
      invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 appears in all four masks in executeBindings, so a full invalidate rewrites all
        // four views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Fields are read once into locals so the pass uses one consistent set of values.
    String title = mTitle;
    String imageUrl = mImageUrl;
    int position = mPosition;
    String description = mDescription;

    // Mask 0x18 is bit 0x8 or the invalidate bit, so the image is reloaded only then and not on
    // text changes.
    if ((dirtyFlags & 0x18L) != 0) {
        BindingAdapters.loadImageWithPlaceholder(this.tipIcon, description);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        TextViewBindingAdapter.setText(this.tipTitle, title);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, imageUrl);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // Converters.convertColorToDrawable wraps the int in a ColorDrawable, so the value is used
        // as a colour, not as a resource id.
        ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(position));
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no property notification ever marks this binding dirty; only the
    // setters do.
    return false;
  }

  @Override
  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Each setter notifies listeners with its own property id and requests a rebind, which
    // schedules executeBindings rather than running it at once, so several setter calls are
    // applied in one pass.
    notifyPropertyChanged(98);
    super.requestRebind();
  }
  @Override
  public void setDescription(String Description) {
    this.mImageUrl = Description;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  @Override
  public void setImageUrl(String ImageUrl) {
    this.mDescription = ImageUrl;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }
  @Override
  public void setIconRes(int iconRes) {
    this.mPosition = iconRes;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }
}
