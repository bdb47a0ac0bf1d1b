/*
 * Binds a layout whose single view is a RecyclerView root with no data expressions. The
 * constructor clears the root's tag and invalidates, and executeBindings only resets the dirty
 * mask because there are no views to update. The change-handling methods still turn a slot-0 event
 * into bit 0x1.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pt.alvoria.somossantander.ui.home.contacts2.organicunit.members.OrganicUnitMembersViewModel;

public class RecyclerBindingImpl extends RecyclerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public RecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        // One slot, holding the RecyclerView root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, although setItem registers nothing in it.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which is 0x2 here because this binding has a
                // single variable bit below it.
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
    public void setItem(@Nullable OrganicUnitMembersViewModel Item) {
        // the layout binds nothing from this variable
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((OrganicUnitMembersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(OrganicUnitMembersViewModel Item, int fieldId) {
        // A slot-0 event with id 0 sets bit 0x1 and returns true. That requests a rebind, which
        // executeBindings answers by clearing the mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, the pass only clears the mask, so hasPendingBindings reports false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
