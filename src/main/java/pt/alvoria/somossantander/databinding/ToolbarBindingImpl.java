/*
 * Concrete toolbar binding that finds the nine toolbar views and hands them to ToolbarBinding. The
 * static table maps eight view ids to slots 1 to 8, slot 0 holds the root layout, and the private
 * constructor casts each slot to its type. Because no variables are bound, a rebind only clears
 * the pending flag set by invalidateAll.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;

public class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers must match the indices the private constructor reads; for example,
        // toolbar_back is slot 2 and becomes backButton.
        sViewsWithIds = new SparseIntArray();
        ToolbarBindingImpl.sViewsWithIds.put(R.id.toolbar_back_layout, 1);
        ToolbarBindingImpl.sViewsWithIds.put(R.id.toolbar_back, 2);
        ToolbarBindingImpl.sViewsWithIds.put(R.id.toolbar_title, 3);
        ToolbarBindingImpl.sViewsWithIds.put(R.id.toolbar_subtitle, 4);
        ToolbarBindingImpl.sViewsWithIds.put(R.id.toolbar_logo, 5);
        ToolbarBindingImpl.sViewsWithIds.put(R.id.toolbar_right_text, 6);
        ToolbarBindingImpl.sViewsWithIds.put(R.id.toolbar_right_image_layout, 7);
        ToolbarBindingImpl.sViewsWithIds.put(R.id.toolbar_right_image, 8);
    }

    private long mDirtyFlags = -1L;

    public ToolbarBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Asks mapBindings for nine slots: the root plus the eight ids in the table.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        // Arguments follow the superclass order, not slot order. The back button in slot 2 comes
        // before its frame in slot 1, and the title in slot 3 comes last.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[2],
                (FrameLayout) bindings[1], (ImageView) bindings[5], (ImageView) bindings[8],
                (FrameLayout) bindings[7], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        // Only the root's tag is cleared here; the other eight views are located through the id
        // table.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Flag 1 marks a pass as pending, and hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        // No observables are registered (local field count 0), so there is never a change to
        // report.
        return false;
    }

    // The toolbar has no bound variables; only the pending flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
