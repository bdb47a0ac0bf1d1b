/*
 * Binds an error layout that has no binding expressions. The image, title, button frame, button
 * and progress bar are found through the id-to-slot map, and only the root frame is tagged. No
 * fields are observed, so onFieldChange always returns false, and executeBindings only clears the
 * dirty flag.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;

public class ErrorViewBindingImpl extends ErrorViewBinding {

    /**
     * No included layouts in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 receive the views that have ids, in the order the constructor passes them to
     * the base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.error_ImageView, 1);
        sViewsWithIds.put(R.id.error_view_title, 2);
        sViewsWithIds.put(R.id.error_view_button_FrameLayout, 3);
        sViewsWithIds.put(R.id.error_view_button, 4);
        sViewsWithIds.put(R.id.error_ProgressBar, 5);
    }
    private final FrameLayout errorRoot;

    public ErrorViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 6 entries: slot 0 for the tagged root and slots 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ErrorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding observes nothing.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[5]
            , (Button) bindings[4]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[2]
            );
        // The root frame is the only tagged view, so it is the only one whose tag needs clearing.
        this.errorRoot = (FrameLayout) bindings[0];
        this.errorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; setting it makes hasPendingBindings true
                // until the next executeBindings.
                mDirtyFlags = 0x1L;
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
        // With no observed fields, no change event can ever request a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so clearing the flag is all that is needed to end the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag; bit 0 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
