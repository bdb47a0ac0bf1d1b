/*
 * Binds a ContactDetailViewModel to a contact detail screen. The view model's LiveData values are
 * pushed into texts, visibilities and click listeners of a coordinator layout. setContactDetail
 * observes the view model in slot 11. Each pass of executeBindings then observes one LiveData per
 * slot from 0 to 12 (except 11), unwraps its current value and applies it to one view.
 * onFieldChange converts each slot change into the single dirty bit 1 << slot, so a later pass
 * rereads and reapplies only that value. Every read or write of mDirtyFlags happens under this
 * object's monitor, because notifications can arrive from other threads.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.contacts2.detail.ContactDetailViewModel;
import pt.alvoria.somossantander.ui.widget.AppToolbar;

public class ContactsDetailBinding extends ContactDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to indices 15 to 23 of the bindings array. Indices 0 to 14 are found through
   * binding tags instead, and those tags are cleared in the constructor.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Bit n (0 to 12) marks slot n as changed, and bit 11 is also set when the view model itself is
   * replaced. Bit 0x2000 means full invalidation. The initial -1 is overwritten by invalidateAll
   * in the constructor.
   */
  private long mDirtyFlags = -1L;
  /**
   * Views that are reached only by this class and not exposed by the base binding.
   */
  private final CoordinatorLayout coordinatorRoot;
  private final ConstraintLayout visibilityLayout;
  private final FloatingActionButton actionButton;
  private final ConstraintLayout phoneLayout;
  private final TextView phoneTextView;
  private final ConstraintLayout mobileLayout;
  private final ConstraintLayout emailLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 15);
    sViewsWithIds.put(R.id.toolbar, 16);
    sViewsWithIds.put(R.id.imageImageView, 17);
    sViewsWithIds.put(R.id.flagImageView, 18);
    sViewsWithIds.put(R.id.contactsCardView, 19);
    sViewsWithIds.put(R.id.phoneNumberImageView, 20);
    sViewsWithIds.put(R.id.mobilePhoneNumberImageView, 21);
    sViewsWithIds.put(R.id.emailImageView, 22);
    sViewsWithIds.put(R.id.progressBar, 23);
  }

  /**
   * Requests 24 entries because the highest index used, for the progress bar, is 23.
   */
  public ContactsDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  /**
   * Called for slot 9, which executeBindings registers on getEmailVisibility(). Setting 0x200
   * reruns the 0x2a00 blocks. fieldId 0 means the whole value changed.
   */
  private boolean onChangeVisibility(LiveData<Integer> liveStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  /**
   * Called for slot 7, registered on getMobilePhone(). Setting 0x80 refreshes firstText.
   */
  private boolean onChangeTitle(LiveData<String> liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Called for slot 5, registered on getMobileVisibility(). Setting 0x20 refreshes emailLayout's
   * visibility.
   */
  private boolean onChangeIconVisibility(LiveData<Integer> liveStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }


  /**
   * Called for slot 8, registered on getPhoneNumber(). Setting 0x100 refreshes detailFooterText.
   */
  private boolean onChangeImageUrl(LiveData<String> liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * Called for slot 10, registered on getExtensionNumber(). Setting 0x400 refreshes
   * detailValueText's text.
   */
  private boolean onChangeHint(LiveData<String> liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  /**
   * Called for slot 2, registered on getExtensionVisibility(). Setting 0x4 refreshes both detail
   * text visibilities.
   */
  private boolean onChangeColor(LiveData<Integer> liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Called for slot 1, registered on getPhoneOrExtensionVisibility(). Setting 0x2 refreshes
   * mobileLayout's visibility.
   */
  private boolean onChangeCount(LiveData<Integer> liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Called for slot 0, registered on getLoadingVisibility(). Setting 0x1 refreshes contentFrame's
   * visibility.
   */
  private boolean onChangeEnabled(LiveData<Integer> liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Called for slot 12, registered on getOrganicUnitVisibility(). Setting 0x1000 passes the 0x3800
   * test, so detailCard's visibility is refreshed.
   */
  private boolean onChangeProgress(LiveData<Integer> liveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setContactDetail(ContactDetailViewModel contactDetail) {
    // Slot 11 must be re-registered before the field changes so that the old view model stops
    // being observed. Bit 0x800 is in every apply mask, so replacing the view model rereads every
    // LiveData and listener.
    updateRegistration(11, contactDetail);
    this.contactDetail = contactDetail;
    synchronized (this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  /**
   * 13 is the number of observed slots, 0 to 12. The base constructor receives the views it
   * exposes, each picked from its bindings index. Tags on the tagged views are then cleared and
   * invalidateAll schedules the first full bind.
   */
  private ContactsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 13
      , (AppBarLayout) bindings[15]
      , (CardView) bindings[19]
      , (ImageView) bindings[22]
      , (TextView) bindings[12]
      , (ImageView) bindings[18]
      , (ImageView) bindings[17]
      , (ImageView) bindings[21]
      , (TextView) bindings[10]
      , (TextView) bindings[1]
      , (CardView) bindings[2]
      , (TextView) bindings[7]
      , (TextView) bindings[8]
      , (ImageView) bindings[20]
      , (TextView) bindings[6]
      , (ProgressBar) bindings[23]
      , (FrameLayout) bindings[13]
      , (AppToolbar) bindings[16]
      );
    this.titleText.setTag(null);
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    this.coordinatorRoot.setTag(null);
    this.visibilityLayout = (ConstraintLayout) bindings[11];
    this.visibilityLayout.setTag(null);
    this.actionButton = (FloatingActionButton) bindings[14];
    this.actionButton.setTag(null);
    this.phoneLayout = (ConstraintLayout) bindings[3];
    this.phoneLayout.setTag(null);
    this.phoneTextView = (TextView) bindings[4];
    this.phoneTextView.setTag(null);
    this.mobileLayout = (ConstraintLayout) bindings[5];
    this.mobileLayout.setTag(null);
    this.emailLayout = (ConstraintLayout) bindings[9];
    this.emailLayout.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.detailCard.setTag(null);
    this.detailTitleText.setTag(null);
    this.detailValueText.setTag(null);
    this.detailFooterText.setTag(null);
    this.contentFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeCount((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeColor((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeSubtitle((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeDescription((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeIconVisibility((LiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeLabel((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeImageUrl((LiveData<String>) object, fieldId);
            case 9 :
                return onChangeVisibility((LiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeHint((LiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModel((ContactDetailViewModel) object, fieldId);
            case 12 :
                return onChangeProgress((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Called for slot 4, registered on getFullName(). Setting 0x10 refreshes secondText.
     */
    private boolean onChangeDescription(LiveData<String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for slot 3, registered on getTitle(). Setting 0x8 refreshes titleText.
     */
    private boolean onChangeSubtitle(LiveData<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for slot 6, registered on getOrganicUnit(). Setting 0x40 refreshes phoneTextView.
     */
    private boolean onChangeLabel(LiveData<String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fired when the observed view model reports a whole-object change. Setting 0x800 has the same
     * effect as replacing it.
     */
    private boolean onChangeViewModel(ContactDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps any change that arrives
            // mid-pass for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Integer> contactDetailEmailVisibility = null;
        androidx.lifecycle.LiveData<Integer> contactDetailPhoneOrExtensionVisibility = null;
        int contactDetailOrganicUnitVisibility = 0;
        androidx.lifecycle.LiveData<String> contactDetailExtensionNumber = null;
        android.view.View.OnClickListener contactDetailDirectionListener = null;
        androidx.lifecycle.LiveData<Integer> contactDetailMobileVisibility = null;
        java.lang.String contactDetailOrganicUnit = null;
        int androidxDatabindingViewDataBindingSafeUnboxContactDetailEmailVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> contactDetailExtensionVisibility = null;
        int contactDetailLoadingVisibility0 = 0;
        androidx.lifecycle.LiveData<java.lang.String> contactDetailFullName = null;
        android.view.View.OnClickListener contactDetailPhoneListener = null;
        java.lang.String contactDetailMobilePhone = null;
        androidx.lifecycle.LiveData<java.lang.String> contactDetailPhoneNumber = null;
        java.lang.String contactDetailPhoneNumber1 = null;
        androidx.lifecycle.LiveData<String> contactDetailTitle = null;
        java.lang.String contactDetailExtensionNumber1 = null;
        androidx.lifecycle.LiveData<java.lang.String> contactDetailOrganicUnit1 = null;
        int contactDetailMobileVisibility1 = 0;
        int contactDetailPhoneOrExtensionVisibility1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxContactDetailExtensionVisibility = 0;
        androidx.lifecycle.LiveData<Integer> contactDetailOrganicUnitVisibility1 = null;
        androidx.lifecycle.LiveData<java.lang.String> contactDetailMobilePhone1 = null;
        android.view.View.OnClickListener contactDetailCallListener = null;
        android.view.View.OnClickListener contactDetailMobileListener = null;
        java.lang.String contactDetailTitle1 = null;
        ContactDetailViewModel contactDetail = this.contactDetail;
        java.lang.String contactDetailFullName1 = null;
        android.view.View.OnClickListener contactDetailShareListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> contactDetailLoadingVisibility1 = null;

        // 0x3fff covers bits 0 to 13, so the read phase is skipped only when nothing is dirty.
        // Each inner block tests 0x2800 (view model or full invalidation) plus its own slot bit.
        // Example: slot 9 gives 0x2800 | 0x200 = 0x2a00.
        if ((dirtyFlags & 0x3fffL) != 0) {


                if ((dirtyFlags & 0x2801L) != 0) {

                        // read contactDetail.loadingVisibility
                        contactDetailLoadingVisibility1 = (contactDetail != null) ? contactDetail.getLoadingVisibility() : null;
                        // Registration happens on every read so that a slot follows the current
                        // LiveData instance. With a null view model it clears the slot.
                        updateLiveDataRegistration(0, contactDetailLoadingVisibility1);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(contactDetail.loadingVisibility != null ? contactDetail.loadingVisibility.getValue() : null)
                        contactDetailLoadingVisibility0 = ViewDataBinding.safeUnbox((contactDetailLoadingVisibility1 != null) ? contactDetailLoadingVisibility1.getValue() : null);
                    }
                if ((dirtyFlags & 0x2802L) != 0) {

                        // read contactDetail.phoneOrExtensionVisibility
                        contactDetailPhoneOrExtensionVisibility = (contactDetail != null) ? contactDetail.getPhoneOrExtensionVisibility() : null;
                        updateLiveDataRegistration(1, contactDetailPhoneOrExtensionVisibility);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(contactDetail.phoneOrExtensionVisibility != null ? contactDetail.phoneOrExtensionVisibility.getValue() : null)
                        contactDetailPhoneOrExtensionVisibility1 = ViewDataBinding.safeUnbox((contactDetailPhoneOrExtensionVisibility != null) ? contactDetailPhoneOrExtensionVisibility.getValue() : null);
                    }
                // The listeners are plain values, not observed LiveData, so only a new view model
                // or full invalidation rereads them.
                if ((dirtyFlags & 0x2800L) != 0) {

                        // read contactDetail.callListener
                        contactDetailCallListener = (contactDetail != null) ? contactDetail.getCallListener() : null;

                        // read contactDetail.phoneListener
                        contactDetailPhoneListener = (contactDetail != null) ? contactDetail.getPhoneListener() : null;

                        // read contactDetail.directionListener
                        contactDetailDirectionListener = (contactDetail != null) ? contactDetail.getDirectionListener() : null;

                        // read contactDetail.mobileListener
                        contactDetailMobileListener = (contactDetail != null) ? contactDetail.getMobileListener() : null;

                        // read contactDetail.shareListener
                        contactDetailShareListener = (contactDetail != null) ? contactDetail.getShareListener() : null;
                    }
                if ((dirtyFlags & 0x2804L) != 0) {

                        // read contactDetail.extensionVisibility
                        contactDetailExtensionVisibility = (contactDetail != null) ? contactDetail.getExtensionVisibility() : null;
                        updateLiveDataRegistration(2, contactDetailExtensionVisibility);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(contactDetail.extensionVisibility != null ? contactDetail.extensionVisibility.getValue() : null)
                        androidxDatabindingViewDataBindingSafeUnboxContactDetailExtensionVisibility = ViewDataBinding.safeUnbox((contactDetailExtensionVisibility != null) ? contactDetailExtensionVisibility.getValue() : null);
                    }
                if ((dirtyFlags & 0x2808L) != 0) {

                        // read contactDetail.title
                        contactDetailTitle = (contactDetail != null) ? contactDetail.getTitle() : null;
                        updateLiveDataRegistration(3, contactDetailTitle);


                        // read contactDetail.title != null ? contactDetail.title.getValue() : null
                        contactDetailTitle1 = (contactDetailTitle != null) ? contactDetailTitle.getValue() : null;
                    }
                if ((dirtyFlags & 0x2810L) != 0) {

                        // read contactDetail.fullName
                        contactDetailFullName = (contactDetail != null) ? contactDetail.getFullName() : null;
                        updateLiveDataRegistration(4, contactDetailFullName);


                        // read contactDetail.fullName != null ? contactDetail.fullName.getValue() : null
                        contactDetailFullName1 = (contactDetailFullName != null) ? contactDetailFullName.getValue() : null;
                    }
                if ((dirtyFlags & 0x2820L) != 0) {

                        // read contactDetail.mobileVisibility
                        contactDetailMobileVisibility = (contactDetail != null) ? contactDetail.getMobileVisibility() : null;
                        updateLiveDataRegistration(5, contactDetailMobileVisibility);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(contactDetail.mobileVisibility != null ? contactDetail.mobileVisibility.getValue() : null)
                        contactDetailMobileVisibility1 = ViewDataBinding.safeUnbox((contactDetailMobileVisibility != null) ? contactDetailMobileVisibility.getValue() : null);
                    }
                if ((dirtyFlags & 0x2840L) != 0) {

                        // read contactDetail.organicUnit
                        contactDetailOrganicUnit1 = (contactDetail != null) ? contactDetail.getOrganicUnit() : null;
                        updateLiveDataRegistration(6, contactDetailOrganicUnit1);


                        // read contactDetail.organicUnit != null ? contactDetail.organicUnit.getValue() : null
                        contactDetailOrganicUnit = (contactDetailOrganicUnit1 != null) ? contactDetailOrganicUnit1.getValue() : null;
                    }
                if ((dirtyFlags & 0x2880L) != 0) {

                        // read contactDetail.mobilePhone
                        contactDetailMobilePhone1 = (contactDetail != null) ? contactDetail.getMobilePhone() : null;
                        updateLiveDataRegistration(7, contactDetailMobilePhone1);


                        // read contactDetail.mobilePhone != null ? contactDetail.mobilePhone.getValue() : null
                        contactDetailMobilePhone = (contactDetailMobilePhone1 != null) ? contactDetailMobilePhone1.getValue() : null;
                    }
                if ((dirtyFlags & 0x2900L) != 0) {

                        // read contactDetail.phoneNumber
                        contactDetailPhoneNumber = (contactDetail != null) ? contactDetail.getPhoneNumber() : null;
                        updateLiveDataRegistration(8, contactDetailPhoneNumber);


                        // read contactDetail.phoneNumber != null ? contactDetail.phoneNumber.getValue() : null
                        contactDetailPhoneNumber1 = (contactDetailPhoneNumber != null) ? contactDetailPhoneNumber.getValue() : null;
                    }
                if ((dirtyFlags & 0x2a00L) != 0) {

                        // read contactDetail.emailVisibility
                        contactDetailEmailVisibility = (contactDetail != null) ? contactDetail.getEmailVisibility() : null;
                        updateLiveDataRegistration(9, contactDetailEmailVisibility);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(contactDetail.emailVisibility != null ? contactDetail.emailVisibility.getValue() : null)
                        androidxDatabindingViewDataBindingSafeUnboxContactDetailEmailVisibility = ViewDataBinding.safeUnbox((contactDetailEmailVisibility != null) ? contactDetailEmailVisibility.getValue() : null);
                    }
                if ((dirtyFlags & 0x2c00L) != 0) {

                        // read contactDetail.extensionNumber
                        contactDetailExtensionNumber = (contactDetail != null) ? contactDetail.getExtensionNumber() : null;
                        updateLiveDataRegistration(10, contactDetailExtensionNumber);


                        // read contactDetail.extensionNumber != null ? contactDetail.extensionNumber.getValue() : null
                        contactDetailExtensionNumber1 = (contactDetailExtensionNumber != null) ? contactDetailExtensionNumber.getValue() : null;
                    }
                // Slot 12's bit is 0x1000, and 0x2800 | 0x1000 = 0x3800. This is the only block
                // whose mask reaches above 0x2c00.
                if ((dirtyFlags & 0x3800L) != 0) {

                        // read contactDetail.organicUnitVisibility
                        contactDetailOrganicUnitVisibility1 = (contactDetail != null) ? contactDetail.getOrganicUnitVisibility() : null;
                        updateLiveDataRegistration(12, contactDetailOrganicUnitVisibility1);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(contactDetail.organicUnitVisibility != null ? contactDetail.organicUnitVisibility.getValue() : null)
                        contactDetailOrganicUnitVisibility = ViewDataBinding.safeUnbox((contactDetailOrganicUnitVisibility1 != null) ? contactDetailOrganicUnitVisibility1.getValue() : null);
                    }
            }
        // Apply phase. Each view is written under the same mask as the value it reads, so a view
        // is never set from a local that was skipped and still holds its default.
        if ((dirtyFlags & 0x2808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, contactDetailTitle1);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            // visibilityLayout takes its visibility from the slot 9 value read under 0x2a00.
            this.visibilityLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContactDetailEmailVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            // With a null view model, every listener here is null, which removes any listener set
            // earlier.
            this.visibilityLayout.setOnClickListener(contactDetailDirectionListener);
            this.actionButton.setOnClickListener(contactDetailShareListener);
            this.phoneLayout.setOnClickListener(contactDetailCallListener);
            this.mobileLayout.setOnClickListener(contactDetailPhoneListener);
            this.emailLayout.setOnClickListener(contactDetailMobileListener);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTextView, contactDetailOrganicUnit);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            // mobileLayout follows the slot 1 value, while emailLayout below follows slot 5.
            this.mobileLayout.setVisibility(contactDetailPhoneOrExtensionVisibility1);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            this.emailLayout.setVisibility(contactDetailMobileVisibility1);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, contactDetailMobilePhone);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, contactDetailFullName1);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // detailCard's visibility comes from slot 12, the only value applied under 0x3800.
            this.detailCard.setVisibility(contactDetailOrganicUnitVisibility);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            // Both detail texts share the one slot 2 value, so they are always shown or hidden
            // together.
            this.detailTitleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContactDetailExtensionVisibility);
            this.detailValueText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContactDetailExtensionVisibility);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            // Only the text comes from slot 10. The visibility of the same view is governed by
            // slot 2 above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailValueText, contactDetailExtensionNumber1);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailFooterText, contactDetailPhoneNumber1);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            // The frame's visibility tracks slot 0 and defaults to visible when no value is
            // present.
            this.contentFrame.setVisibility(contactDetailLoadingVisibility0);
        }
    }
}
