/*
 * Binds one about-menu row to an AboutMenuItemViewModel: the title text, an avatar image loaded
 * through a placeholder-aware adapter, and a click listener on the row layout. Changes are tracked
 * in a dirty bitmask. setItem or a change reported by the registered item sets 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the mask, then rebinds all three views
 * when either bit is set. A null item still rebinds, passing null title, null listener and null
 * image url.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.list.AboutMenuItemView;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.list.AboutMenuItemViewModel;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;

public class AboutMenuItemBinding2 extends AboutMenuItemBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    /**
     * Maps the go arrow, the only view here with an id but no binding expression, to slot 4 of the
     * array that mapBindings fills.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.menu_item_go, 4);
    }
    
    @NonNull
    private final RelativeLayout menuItem;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings. Bit 0x1 means the item changed and 0x2 means a full invalidate.
     */
    private long dirtyFlags = -1L;
    
    public AboutMenuItemBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }
    
    private AboutMenuItemBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        // Slot order from mapBindings is 0 root item view, 1 row layout, 2 avatar, 3 title, 4 go
        // arrow. The count of 1 local field is for the single observed object, the item.
        super(bindingComponent, view, 1, (TextView) bindings[3], (ImageView) bindings[4], (CircleImageView) bindings[2], (AboutMenuItemView) bindings[0]);
        this.titleText.setTag(null);
        menuItem = (RelativeLayout) bindings[1];
        menuItem.setTag(null);
        this.avatarImage.setTag(null);
        this.aboutMenuItemView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is harmless here, because 0x2 alone already falls inside
            // the mask 3 that executeBindings tests.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the item registered in setItem, is ever observed, so any other id is
        // ignored.
        if (0 != localFieldId) return false;
        return onChangeItem((AboutMenuItemViewModel) object, fieldId);
    }
    
    private boolean onChangeItem(final AboutMenuItemViewModel item, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setItem(@Nullable final AboutMenuItemViewModel Item) {
        // Registers the new item as observed field 0 in place of the previous one, so the item's
        // later notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.Item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and zeroed under the lock. A change that arrives while views are
            // being updated then sets fresh bits and leads to another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AboutMenuItemViewModel Item = this.Item;
        String title = null;
        String imageUrl = null;
        View.OnClickListener clickListener = null;
        // Mask 3 covers both bits. After invalidateAll the mask is 0x2, and 0x2 & 3 = 2, so the
        // item's values are read.
        if ((dirtyFlags & 3L) != 0 && Item != null) {
            clickListener = Item.getClickListener();
            imageUrl = Item.getImageUrl();
            title = Item.getTitle();
        }
        // Tested separately from the null check so that a null item still pushes nulls into the
        // views and clears content left from an earlier item.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            this.menuItem.setOnClickListener(clickListener);
            BindingAdapters.loadImageWithPlaceholder(this.avatarImage, imageUrl);
        }
    }
    
    
}
