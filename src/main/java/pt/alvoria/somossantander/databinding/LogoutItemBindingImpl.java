/*
 * Binds a SettingsPresenter to a settings layout: a version text, profile and sign-out rows with
 * their click listeners, several labels and a circular profile image. setSettingsItem registers
 * the presenter as an observed field, so later change events arrive through onFieldChange and
 * onChangeItem, which set dirty bits. executeBindings then re-reads either every value or only the
 * profile image, depending on those bits. The view slots come from mapBindings and must line up
 * with the casts in the private constructor.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.settings.SettingsPresenter;

public class LogoutItemBindingImpl extends SettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views have no binding expression, so they are located by id and placed at
        // slots 8 and 9 of the mapBindings array.
        sViewsWithIds.put(R.id.logout_icon, 8);
        sViewsWithIds.put(R.id.logout_title_TextView, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LogoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 7 hold tagged views, and 8 and 9 hold the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LogoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, which setSettingsItem fills through updateRegistration(0,
        // …).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.tvVersion.setTag(null);
        this.profileRl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.signOutRl.setTag(null);
        this.accountsLabel.setTag(null);
        this.accAdded.setTag(null);
        this.signout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x7 masks, so a full invalidation refreshes every
                // view.
                mDirtyFlags = 0x4L;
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
    public void setSettingsItem(@Nullable SettingsPresenter SettingsItem) {
        // Registers the presenter in slot 0 before storing it, so its change events reach
        // onFieldChange.
        updateRegistration(0, SettingsItem);
        this.mSettingsItem = SettingsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other id falls through to false.
                return onChangeItem((SettingsPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SettingsPresenter Item, int fieldId) {
        // Field id 0 signals that the presenter as a whole changed, so bit 0x1 forces a full
        // re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            // Returning true tells ViewDataBinding that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemProfileName = null;
        android.view.View.OnClickListener ItemLogoutClickListener = null;
        android.view.View.OnClickListener ItemCameraClickListener = null;
        SettingsPresenter Item = mSettingsItem;
        java.lang.String ItemAccountsLabel = null;
        java.lang.String ItemAppVersion = null;
        java.lang.String ItemDisplayName = null;
        android.graphics.Bitmap ItemProfileImage = null;

        // Mask 0x7 covers all three bits. For example, a change with id 113 gives dirtyFlags 0x2.
        // Since 0x2 & 0x7 ≠ 0 but 0x2 & 0x5 = 0, only the profile image is read, and the texts and
        // listeners keep their current values.
        if ((dirtyFlags & 0x7L) != 0) {
                // Text and listener values are read only for bit 0x1 or 0x4, and only with a
                // non-null presenter. With a null presenter they stay null, and the block below
                // writes those nulls into the views.
                if ((dirtyFlags & 0x5L) != 0 && Item != null) {
                    // read Item.profileName
                    ItemProfileName = Item.getProfileName();
                    // read Item.accountsLabel
                    ItemAccountsLabel = Item.getAccountsLabel();
                    // read Item.logoutClickListener
                    ItemLogoutClickListener = Item.getLogoutClickListener();
                    // read Item.cameraClickListener
                    ItemCameraClickListener = Item.getCameraClickListener();
                    // read Item.appVersion
                    ItemAppVersion = Item.getAppVersion();
                    // read Item.displayName
                    ItemDisplayName = Item.getDisplayName();
                }
                if (Item != null) {
                    // read Item.profileImage
                    ItemProfileImage = Item.getProfileImage();
                }
        }
        // These writes use the same 0x5 mask as the reads above, so views are never set from
        // values that were not read in this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, ItemAppVersion);
            this.profileRl.setOnClickListener(ItemCameraClickListener);
            this.signOutRl.setOnClickListener(ItemLogoutClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountsLabel, ItemProfileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accAdded, ItemAccountsLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signout, ItemDisplayName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, so both a new presenter and an image-only change
            // redraw the picture. With a null presenter the bitmap passed is null.
            pt.alvoria.somossantander.ui.helpers.BindingAdapters.setBitmap(this.profileImage, ItemProfileImage);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): Item.profileImage
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
