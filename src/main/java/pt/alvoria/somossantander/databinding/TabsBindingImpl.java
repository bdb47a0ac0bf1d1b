/*
 * Data binding for a screen with a progress bar, a tab layout and a view pager, each found by id
 * in the inflated layout. Setting the view model or invalidating only raises dirty bits and
 * schedules a rebind, and the rebind clears those bits without writing to any view.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.tabs.DashboardViewModel;

/**
 * fragment_dashboard_and_home: the three id'd views are only located; the view model is kept for
 * the screen and bound to no view.
 */
public class TabsBindingImpl extends TabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is the slot index that mapBindings fills for that id, matching the casts in
        // the private constructor.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public TabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 and the id'd views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields, so onFieldChange never receives one.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate-all bit; hasPendingBindings stays
                // true until the next rebind.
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
    public void setViewModel(@Nullable DashboardViewModel ViewModel) {
        // There is no updateRegistration here, so changes inside the view model never mark this
        // binding dirty.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without reading the view model, because no view is bound to it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag; 0x1 viewModel, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
