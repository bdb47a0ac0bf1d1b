/*
 * Binds a single-text layout that has no variables: the text view is only mapped and handed to the
 * superclass, and executeBindings just clears the dirty flags.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
* Binding for a single text view without variables.
*/
public class SingleTextBinding3 extends SingleTextBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Only bit 0x1, set by invalidateAll, is used; it keeps hasPendingBindings true until the next
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public SingleTextBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only marks the binding as up to date.
        synchronized (this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private SingleTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable local fields, so this binding registers nothing for
        // observation.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification ever schedules a rebind.
        return false;
    }

}
