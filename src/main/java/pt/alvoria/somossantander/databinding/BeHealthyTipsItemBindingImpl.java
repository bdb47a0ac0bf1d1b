/*
 * Pushes a TipsItemPresenter into one tips row: icon visibility and image, title, row click
 * listener and separator colour, then runs the nested metadata binding. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the presenter and writes the views. Bit 0x1 marks a
 * metadata change, 0x2 a new or changed item, and 0x4 a full invalidation. Work on the metadata
 * child (invalidate, lifecycle owner, pending check, execute) is forwarded alongside this
 * binding's own.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.behealthy.home.tips.list.BeHealthyTipsItemView;
import pt.alvoria.somossantander.ui.home.behealthy.home.tips.list.TipsItemPresenter;

public class BeHealthyTipsItemBindingImpl extends BeHealthyTipsItemBinding3 {


    /**
     * Describes the one included layout, so mapBindings builds a TipsMetadataBinding for it rather
     * than a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots, indexes 0 to 7, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view at slot 3 contains the include view_be_healthy_metadata, whose binding is
        // stored at slot 6.
        sIncludes.setIncludes(3, new String[]{"view_be_healthy_metadata"}, new int[]{6}, new int[]{R.layout.view_be_healthy_metadata});
        sViewsWithIds = new SparseIntArray();
        // The view with id R.id.structure goes to slot 7, which the constructor passes on as
        // separatorView.
        sViewsWithIds.put(R.id.structure, 7);
    }

    private final ConstraintLayout rootLayout;
    private final View separatorView2;
    /**
     * Starts as all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public BeHealthyTipsItemBindingImpl(DataBindingComponent bindingComponent,
                                        View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BeHealthyTipsItemBindingImpl(DataBindingComponent bindingComponent,
                                         View root,
                                         Object[] bindings) {
        // The slot order fixes which view fills each field, so the indexes must match sIncludes
        // and sViewsWithIds; localFieldCount 2 reserves observer slots 0 and 1.
        super(bindingComponent, root, 2, (ImageView) bindings[2],
            (LinearLayout) bindings[3], (BeHealthyTipsItemView) bindings[0], (TextView) bindings[4],
            (TipsMetadataBinding) bindings[6], (View) bindings[7]);
        // Clears the layout tags that mapBindings used to find these views.
        this.tipIcon.setTag(null);
        this.tipLayout.setTag(null);
        this.tipItemView.setTag(null);
        this.tipTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.separatorView2 = (View) bindings[5];
        this.separatorView2.setTag(null);
        setRootTag(root);

        // Forces a first full bind even before any item is set.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row counts as pending if only its metadata child has work queued.
        if (metadataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the child too, so lifecycle-aware values in the metadata layout are
        // observed for the same lifetime.
        metadataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is covered by the 0x6 mask in executeBindings, so a full invalidation rereads
            // the item.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated separately because it keeps its own dirty flags.
        metadataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the metadata observer and slot 1 the item observer registered in setItem; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeMetadata((TipsMetadataBinding) object, fieldId);
            case 1:
                return onChangeItem((TipsItemPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMetadata(TipsMetadataBinding Metadata, int fieldId) {
        // Only field id 0, a change to the whole observable, marks the row dirty; other field ids
        // return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(TipsItemPresenter Item, int fieldId) {
        if (fieldId == 0) {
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
            // Swapping to a local copy under the lock lets changes that arrive while views are
            // written set new bits for the next pass.
            mDirtyFlags = 0;
        }
        String itemImageUrl = null;
        int itemImageVisibility = 0;
        TipsItemPresenter item = this.tipsItem;
        String title = null;
        android.view.View.OnClickListener itemOnClickTipsItem = null;
        int separatorColor = 0;

        // Bit 0x1 alone, a metadata change, skips this block; that change is handled by
        // executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item the views get defaults: visibility 0, which is View.VISIBLE, a null
            // image URL, null title, no click listener and colour 0.
            if (item != null) {
                // read item.imageUrl
                itemImageUrl = item.getThumbnailUrl();
                // read item.onClickTipsItem
                itemOnClickTipsItem = item.getOnClickListener();
                // read item.imageVisibility
                itemImageVisibility = item.getThumbnailVisibility();
                // read item.separatorColor
                separatorColor = item.getColor();
                // read item.title
                title = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tipIcon.setVisibility(itemImageVisibility);
            // Runs after setVisibility, so the image load targets a view whose visibility is
            // already set.
            BindingAdapters.loadImage(this.tipIcon, itemImageUrl);
            TextViewBindingAdapter.setText(this.tipTitle, title);
            this.rootLayout.setOnClickListener(itemOnClickTipsItem);
            // The colour int is wrapped in a ColorDrawable before it is set as the background.
            ViewBindingAdapter.setBackground(this.separatorView2, Converters.convertColorToDrawable(separatorColor));
        }
        // Runs on every pass, even when no bit of this row was set, so the child always gets the
        // chance to flush its own pending bindings.
        executeBindingsOn(this.metadataBinding);
    }

    @Override
    public void setItem(@Nullable TipsItemPresenter Item) {
        // Moves observer slot 1 to the new presenter and drops the old one, so later changes on it
        // reach onChangeItem; with null no presenter is observed.
        updateRegistration(1, Item);
        this.tipsItem = Item;
        synchronized (this) {
            // Bit 0x2 is inside the 0x6 mask, so the next executeBindings rereads every item
            // property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
}
