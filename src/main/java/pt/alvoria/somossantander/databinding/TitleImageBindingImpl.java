/*
 * Loads an image URL into the image view of a two-view layout. setImageUrl() stores the string,
 * sets bit 0x1 and requests a rebind. executeBindings() takes and clears the bits and calls
 * BindingAdapters.loadImageWithPlaceholder when the URL bit or the invalidate-all bit (0x2) was
 * set.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.ui.helpers.BindingAdapters;

/**
 * Binds a plain String URL to image. Nothing is observed, so the local field count is 0 and onFieldChange(int,
 * Object, int) always returns false.
 */
public class TitleImageBindingImpl extends ImageTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;

    public TitleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at index 0 and the image at index 1, both found by their binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setImageUrl(String ImageUrl) {
        // Only a new call to this setter marks the URL dirty; the string is not registered with
        // any listener.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;

        // 0x3 covers both flags, so the first pass after the constructor's invalidateAll() calls
        // the loader even while mImageUrl is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImageWithPlaceholder(this.image, imageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
