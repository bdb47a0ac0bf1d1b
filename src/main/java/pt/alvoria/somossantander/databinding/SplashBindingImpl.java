/*
 * Implements the splash binding for a layout whose only bound view is its root ConstraintLayout,
 * and pushes no values into any view. It keeps the usual dirty-flag bookkeeping: bit 0x1 for a
 * change in slot 0 and bit 0x2 for invalidateAll. executeBindings simply clears those bits.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SplashBindingImpl extends SplashBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One entry: mapBindings finds just the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests a pass, after which hasPendingBindings returns false.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((pt.alvoria.somossantander.ui.app_entry.splash.SplashPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(pt.alvoria.somossantander.ui.app_entry.splash.SplashPresenter ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(pt.alvoria.somossantander.ui.app_entry.splash.SplashPresenter ViewModel) {
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole pass, and hasPendingBindings
        // returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
