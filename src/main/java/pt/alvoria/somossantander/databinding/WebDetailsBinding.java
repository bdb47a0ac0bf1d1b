/*
 * Binds a web page layout whose root LinearLayout includes app_toolbar_layout as a child binding,
 * with a WebViewPlus and a progress bar found by id. The toolbar binding is tracked as observed
 * field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on the toolbar binding, so the parent and the included layout stay in step. The layout has no
 * own expressions, so executeBindings only clears flags and runs the toolbar's bindings.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.widget.WebViewPlus;

public class WebDetailsBinding extends WebPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the four slots in the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares one include inside slot 0 (the root) with tag app_toolbar_layout, whose binding
        // goes into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"app_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.app_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The web view and the progress bar have ids only, so they go into slots 2 and 3.
        sViewsWithIds.put(R.id.be_healthy_details_WebView, 2);
        sViewsWithIds.put(R.id.be_healthy_details_ContentLoadingProgressBar, 3);
    }
    private final LinearLayout rootLayout;

    public WebDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[3]
            , (AppToolbarLayoutBinding) bindings[1]
            , (WebViewPlus) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides setting the full-rebind bit, invalidating the toolbar makes its views
                // rebind in the same pass.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar counts as pending for this binding too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so that any LiveData in its expressions is observed
        // with this screen's lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((AppToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(AppToolbarLayoutBinding Toolbar, int fieldId) {
        // A whole-object change of the toolbar binding sets 0x1; no other toolbar property is
        // tracked.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass, so it is updated together with
        // its parent.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag bits: 0x1 toolbar changed, 0x2 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
