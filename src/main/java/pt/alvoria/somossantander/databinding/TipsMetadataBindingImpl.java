/*
 * Binds a TipsMetadataPresenter to a tips metadata row: its click listener, a read visibility, a
 * drawable icon and a likes text. setMetadata and presenter notifications set bits in mDirtyFlags
 * under the lock. executeBindings snapshots and clears those bits and calls only the getters whose
 * masks match. Two containers are located by id and passed to the base class without being bound.
 */
package pt.alvoria.somossantander.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.behealthy.home.tips.metadata.BeHealthyTipsMetadataView;
import pt.alvoria.somossantander.ui.home.behealthy.home.tips.metadata.TipsMetadataPresenter;

public class TipsMetadataBindingImpl extends TipsMetadataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two containers carry no binding tag, so this table places them at indexes 5 and 6 of the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.categories_images_container, 5);
        sViewsWithIds.put(R.id.rightContent, 6);
    }

    private final ImageView categoryImage;
    private final LinearLayout clickableContainer;
    private final ImageView tipImage;
    private final TextView tipText;
    /**
     * Bits: 0x1 presenter replaced or fully changed, 0x2 presenter field 59, 0x4 field 109, 0x8
     * invalidate-all. invalidateAll in the constructor replaces the initial all-ones value with
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    public TipsMetadataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setMetadata(TipsMetadataPresenter Metadata) {
        // Points slot 0 at the new presenter. Bit 0x1 is in every mask, so all bound views refresh
        // on the next pass.
        updateRegistration(0, Metadata);
        this.metadata = Metadata;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable metadataImageTip = null;
        java.lang.String metadataFormattedNotes = null;
        android.view.View.OnClickListener metadataClickListener = null;
        int metadataVisibilityInt = 0;
        // With a null presenter all locals keep null or 0: the listener is removed, null goes to
        // the image and text adapters, and the category image gets 0, which is View.VISIBLE.
        TipsMetadataPresenter metadata = null;


        metadata = this.metadata;


        if ((dirtyFlags & 0xfL) != 0) {



                // 0x9 holds no presenter field bit, so the listener and the read visibility
                // refresh only on replacement, a full change or invalidate-all.
                if ((dirtyFlags & 0x9L) != 0 && metadata != null) {
                    // read metadata.getClickListener()
                    metadataClickListener = metadata.getClickListener();
                    // read metadata.getReadVisibility()
                    metadataVisibilityInt = metadata.getReadVisibility();
                }
                // Example: field 59 fires alone and sets 0x2. 0xf and 0xb match but 0x9 and 0xd do
                // not, so only getIcon is called and only the tip image is updated.
                if ((dirtyFlags & 0xbL) != 0 && metadata != null) {
                    // read metadata.getIcon()
                    metadataImageTip = metadata.getIcon();
                }
                if ((dirtyFlags & 0xdL) != 0 && metadata != null) {
                    // read metadata.getTotalLikesText()
                    metadataFormattedNotes = metadata.getTotalLikesText();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The read visibility is applied to the category image, while the listener goes on the
            // clickable container.
            this.categoryImage.setVisibility(metadataVisibilityInt);
            this.clickableContainer.setOnClickListener(metadataClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setDrawable(this.tipImage, metadataImageTip);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tipText, metadataFormattedNotes);
        }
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
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is contained in 0x9, 0xb and 0xd, so it refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private TipsMetadataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot holds the presenter. The root view and the two containers found by
        // id go to the base class.
        super(bindingComponent, root, 1
            , (BeHealthyTipsMetadataView) bindings[0]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            );
        this.metadataView.setTag(null);
        this.categoryImage = (ImageView) bindings[1];
        this.categoryImage.setTag(null);
        this.clickableContainer = (LinearLayout) bindings[2];
        this.clickableContainer.setTag(null);
        this.tipImage = (ImageView) bindings[3];
        this.tipImage.setTag(null);
        this.tipText = (TextView) bindings[4];
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMetadata((TipsMetadataPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMetadata(TipsMetadataPresenter Metadata, int fieldId) {
        // Field id 0 signals that all presenter properties changed, so it sets the replace bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Property ids other than 59 and 109 drive nothing here and are reported as not handled.
        return false;
    }

}
