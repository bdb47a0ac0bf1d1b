/*
 * Fills the card's three TextViews from a HeaderViewModel. setItem registers the item as observed
 * field 0, and onFieldChange turns its property changes into dirty bits: 0x1 item, 0x2 title, 0x4
 * subtitle, 0x8 date, 0x10 full invalidation. executeBindings takes the bits and clears them under
 * the lock, then reads and sets only the texts whose bits are set.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.ui.home.dashboard.header.HeaderViewModel;

public class HomeCardBindingImpl extends HomeCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public HomeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots and no view ids: the root ConstraintLayout at 0 and the three TextViews at 1 to
    // 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private HomeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.titleText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitleText.setTag(null);
    this.detailText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is separate from every property bit, but each text mask includes it, so a full
        // invalidation rewrites all three texts.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((pt.alvoria.somossantander.ui.home.dashboard.header.HeaderViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(pt.alvoria.somossantander.ui.home.dashboard.header.HeaderViewModel Item, int fieldId) {
    // field id 0 stands for any property of the item
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 is part of every text mask below, so a whole-item change refreshes all three
          // texts.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // title
    else if (fieldId == 102) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // subtitle
    else if (fieldId == 92) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // date
    else if (fieldId == 15) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset inside the lock, so changes that arrive during binding set
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pt.alvoria.somossantander.ui.home.dashboard.header.HeaderViewModel item = mItem;
    java.lang.String stringValueItemTitle = null;
    java.lang.String stringValueItemDate = null;
    java.lang.String stringValueItemSubtitle = null;

    // 0x1f is the union of all five bits; when none is set, nothing is read.
    if ((dirtyFlags & 0x1fL) != 0) {



            // Example: a title change sets 0x2. 0x2 & 0x13 is non-zero while 0x2 & 0x19 and 0x2 &
            // 0x15 are zero, so only getTitle runs and only one TextView is written. With a null
            // item the string stays null and the view ends up empty.
            if (((dirtyFlags & 0x13L) != 0) && (item != null)) {
                stringValueItemTitle = item.getTitle();
            }
            if (((dirtyFlags & 0x19L) != 0) && (item != null)) {
                stringValueItemDate = item.getDateRangeText();
            }
            if (((dirtyFlags & 0x15L) != 0) && (item != null)) {
                stringValueItemSubtitle = item.getSubtitle();
            }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringValueItemDate);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, stringValueItemSubtitle);
    }
    if ((dirtyFlags & 0x13L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, stringValueItemTitle);
    }
  }
  @Override
  public void setItem(@Nullable HeaderViewModel Item) {
    // Moves observation from any previous item to the new one, so later property changes on it
    // reach onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    // The scheduled pass sees bit 0x1, which every mask contains, so it refreshes all three texts
    // from the new item.
    super.requestRebind();
  }
}
