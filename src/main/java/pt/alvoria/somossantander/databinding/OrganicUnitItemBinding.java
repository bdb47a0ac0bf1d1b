/*
 * Binds an AddressViewModel to a card: its integer LiveData sets the card's visibility and its
 * string LiveData sets the title text. setOrganicUnitItem registers the model in slot 2.
 * executeBindings registers the two LiveData objects in slots 0 and 1 on each matching pass, so a
 * LiveData the model swaps in is watched from then on. onFieldChange turns a change in each slot
 * into one dirty bit, and executeBindings copies and clears the bits under synchronized(this)
 * before applying only the matching views.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.contacts2.organicunit.address.AddressViewModel;

@SuppressWarnings("unchecked")
public class OrganicUnitItemBinding
  extends OrganicUnitBinding2
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static { sViewsWithIds.put(R.id.flagImageView, 3);
  }

  /**
   * The root sits at slot 0 and the title text at slot 2, both found by binding tags.
   */
  private final FrameLayout rootLayout; private final TextView titleTextView; private long mDirtyFlags = -1L;
  /**
   * 4 is the length of the bindings array, covering slots 0–3.
   */
  public OrganicUnitItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) { this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)); }

  private OrganicUnitItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observable slots: 0 for the visibility LiveData, 1 for the title LiveData and 2 for the
    // model.
    super(bindingComponent, root, 3, (ImageView)bindings[3], (CardView)bindings[1]);
    this.rootLayout = (FrameLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.titleTextView = (TextView)bindings[2];
    this.titleTextView.setTag(null);
    this.organicUnitCard.setTag(null);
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
      // 8 is the full-invalidate bit, which is included in 0xF, 0xD and 0xE.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 sets 0x1 (visibility), slot 1 sets 0x2 (title) and slot 2 sets 0x4 (the model). Field
    // id 0 is the only change that counts.
    switch (localFieldId) { case 0:
        return onChangeVisibility((LiveData<Integer>)object, fieldId);
      case 1: return onChangeTitle((LiveData<String>)object, fieldId);
      case 2: return onChangeOrganicUnit((AddressViewModel)object, fieldId); }
     return false;
  }

  private boolean onChangeVisibility(LiveData<Integer> MaddressVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeTitle(LiveData<String> MaddressText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeOrganicUnit(AddressViewModel MorganicUnitItem, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    AddressViewModel organicUnitItem = this.organicUnitItem; int addressVisibilityInt0 = 0; String titleString = null; LiveData<Integer> addressVisibility = null;

    if ((dirtyFlags & 0xFL) != 0L) {

      // 0xD is a new model, a visibility change or a full invalidate.
      if ((dirtyFlags & 0xDL) != 0L) {

        if (organicUnitItem != null) {
          addressVisibility = organicUnitItem.getAddressVisibility();
        }
        // Registering slot 0 again follows whichever LiveData the model returns now, and a null
        // one clears the registration.
        updateLiveDataRegistration(0, addressVisibility);

        // safeUnbox turns a null value, or a missing LiveData, into 0. Example: with no model the
        // card gets 0, which is View.VISIBLE.
        addressVisibilityInt0 = ViewDataBinding.safeUnbox(addressVisibility != null ?
            addressVisibility.getValue() : null);
      }
      // 0xE is a new model, a title change or a full invalidate.
      if ((dirtyFlags & 0xEL) != 0L) {

        LiveData<String> addressText = null;
        if (organicUnitItem != null) {
          addressText = organicUnitItem.getAddressText();
        }
        updateLiveDataRegistration(1, addressText);

        if (addressText != null) {
          titleString = addressText.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xEL) != 0L)
    {
      // The title is null when the model, the LiveData or its value is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, titleString);
    }
    if ((dirtyFlags & 0xDL) != 0L) {

      this.organicUnitCard.setVisibility(addressVisibilityInt0);
    }
  }

  @Override
  public void setOrganicUnitItem(AddressViewModel OrganicUnitItem) {
    // Slot 2 makes the model's own change notifications set bit 0x4, which refreshes both the
    // title and the visibility.
    updateRegistration(2, OrganicUnitItem);
    this.organicUnitItem = OrganicUnitItem;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }
}
