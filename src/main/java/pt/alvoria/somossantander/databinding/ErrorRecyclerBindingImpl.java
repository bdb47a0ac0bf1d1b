/*
 * Connects the root layout, list, error view and progress bar of a list screen to the fields it
 * inherits, then keeps only the dirty-flag bookkeeping the framework needs. The constructor maps
 * the views once and invalidates, so hasPendingBindings reports work until the framework calls
 * executeBindings, which just clears the flags. Because no view takes a value from the model, the
 * screen's code must drive these views directly.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.commercial.detail.CommercialDetailViewModel;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public class ErrorRecyclerBindingImpl extends ErrorRecyclerBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // There are no includes; three ids map to fixed slots, and slot 0 is the root layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.errorView, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    public ErrorRecyclerBindingImpl(DataBindingComponent bindingComponent,
                                    View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ErrorRecyclerBindingImpl(DataBindingComponent bindingComponent,
                                     View root,
                                     Object[] bindings) {
        // Slot 2 becomes errorView, 3 progressBar and 1 recyclerView; the order follows the parent
        // constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 1, (ErrorView) bindings[2],
            (ProgressBar) bindings[3], (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Sets bit 0x2 so the framework schedules one pass after construction.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-bits value with the single full-refresh bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((CommercialDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(CommercialDetailViewModel Data, int fieldId) {
        // Only field id 0, a change to the whole model, sets a bit; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and it makes hasPendingBindings return false
        // again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setData(@Nullable CommercialDetailViewModel Data) {
        // Nothing in this layout is bound to the data.
    }
}
