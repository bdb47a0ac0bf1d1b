/*
 * Drives one menu row from an observed MenuItemPresenter. setItem registers the presenter and
 * marks it dirty. Change events from the presenter go through onFieldChange to onChangeItem, which
 * sets either the whole-item bit or the notification bit. executeBindings then re-reads either
 * every presenter value or just the notification visibility, and writes the results into the
 * title, icon, avatar, badge, background and click target.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.alvoria.somossantander.ui.home.menu.list.MenuItemPresenter;

public class MenuItemBindingImpl extends MenuItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Six slots. The root MenuItemView is slot 0 and the inner RelativeLayout is slot 1,
        // matching the casts below.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot for the presenter registered in setItem.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (pt.alvoria.somossantander.ui.home.menu.list.MenuItemView) bindings[0]
        );
        this.title.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.avatar.setTag(null);
        this.badge.setTag(null);
        this.menuItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x5 and 0x7 masks, so everything is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable MenuItemPresenter Item) {
        // Registering in slot 0 routes the presenter's change events to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((MenuItemPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(MenuItemPresenter Item, int fieldId) {
        // Id 0 means the whole presenter changed, so bit 0x1 triggers a full re-read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the mask under the lock. Changes that arrive later set new bits
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        MenuItemPresenter Item = mItem;
        android.graphics.drawable.Drawable itemIcon = null;
        int itemNotificationVisibility = 0;
        int itemTextColor = 0;
        android.view.View.OnClickListener itemClickListener = null;
        int itemBackgroundColor = 0;
        int itemTintColor = 0;
        java.lang.String itemTitleText = null;
        int itemIconVisibility = 0;

        // For example, a notification change gives dirtyFlags 0x2. Since 0x2 & 0x7 ≠ 0 but 0x2 &
        // 0x5 = 0, only getNotificationVisibility is called and only the badge is updated.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null presenter every local keeps its default: null text, listener and icon,
            // zero colours, and visibility 0, which View treats as VISIBLE.
            if ((dirtyFlags & 0x5L) != 0 && Item != null) {
                // read item.textColor
                itemTextColor = Item.getTextColor();
                // read item.icon
                itemIcon = Item.getIcon();
                // read item.clickListener
                itemClickListener = Item.getClickListener();
                // read item.backgroundColor
                itemBackgroundColor = Item.getBackgroundColor();
                // read item.titleText
                itemTitleText = Item.getTitleText();
                // read item.tintColor
                itemTintColor = Item.getTintColor();
                // read item.iconVisibility
                itemIconVisibility = Item.getAvatarVisibility();
            }
            if (Item != null) {
                // read item.notificationVisibility
                itemNotificationVisibility = Item.getNotificationVisibility();
            }
        }
        // Uses the same mask as the reads, so each view here gets a value read in this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitleText);
            this.title.setTextColor(itemTextColor);
            this.mboundView0.setOnClickListener(itemClickListener);
            this.icon.setVisibility(itemIconVisibility);

            pt.alvoria.somossantander.ui.helpers.BindingAdapters
                .setDrawable(this.avatar, itemIcon);
            // Converters wraps the int colour in a drawable before it is set as the row
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.menuItemView,
                androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            // setImageTintList exists only from API 21. Below that the tint is skipped and the
            // icon keeps its own colours.
            if (getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemTintColor));
            }
        }
        // Runs for any bit, so the badge follows both full rebinds and notification-only changes.
        if ((dirtyFlags & 0x7L) != 0) {
            this.badge.setVisibility(itemNotificationVisibility);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.notificationVisibility
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
