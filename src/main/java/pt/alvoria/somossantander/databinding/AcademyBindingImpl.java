/*
 * Observes the HomeViewModel as one object under local id 0 and keeps two dirty bits, 0x1 for a
 * new or changed view model and 0x2 for invalidate-all; any pending bit leads to a pass that
 * rewrites both container visibilities.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.academy.filters.AcademyEventsFilterView;
import pt.alvoria.somossantander.ui.home.academy.filters.AcademyVideosFilterView;
import pt.alvoria.somossantander.ui.home.academy.HomeViewModel;
import pt.alvoria.somossantander.ui.widget.ErrorView;

/**
 * view_academy: the eleven id'd views are only located and HomeView fills them; the view model's
 * two overlay visibilities show or hide the events and videos filter containers.
 */
public class AcademyBindingImpl extends AcademyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array read by the private constructor; the
     * root needs no entry since it is slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.academy_events_filter_view, 1);
        sViewsWithIds.put(R.id.academy_pager_FrameLayout, 2);
        sViewsWithIds.put(R.id.academy_video_filter_view, 3);
        sViewsWithIds.put(R.id.academy_viewpager, 4);
        sViewsWithIds.put(R.id.ecd_ErrorView, 5);
        sViewsWithIds.put(R.id.ecd_splash_ImageView, 6);
        sViewsWithIds.put(R.id.ecd_splash_RelativeLayout, 7);
        sViewsWithIds.put(R.id.ecd_splash_title, 8);
        sViewsWithIds.put(R.id.ecd_splash_text, 9);
        sViewsWithIds.put(R.id.ecd_splash_top_FrameLayout, 10);
        sViewsWithIds.put(R.id.ecd_TabLayout, 11);
    }

    public AcademyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0 and the id'd views at 1 to 11, in the order of the base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AcademyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single registration at local id 0
        // in setViewModel.
        super(bindingComponent, root, 1
            , (AcademyEventsFilterView) bindings[1]
            , (FrameLayout) bindings[2]
            , (AcademyVideosFilterView) bindings[3]
            , (ViewPager2) bindings[4]
            , (ErrorView) bindings[5]
            , (ImageView) bindings[6]
            , (PercentRelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (FrameLayout) bindings[10]
            , (TabLayout) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass; that pass writes nothing until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the all-ones start value is replaced by the
                // invalidate-all bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, since the flags start as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Registers for the view model's change events under local id 0, which onFieldChange
        // checks; the 127 below is the viewModel property id.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, a whole-object notifyChange, marks the binding dirty; a
        // notifyPropertyChanged for one property returns false and schedules no rebind.
        if (localFieldId == 0 && fieldId == 0) {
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
            // The flags are cleared without being read, because every pass writes both
            // visibilities whatever bit was set.
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        // With no view model the containers keep their current visibility.
        if (viewModel != null) {
            this.eventsContainer.setVisibility(viewModel.getEventsFilterVisibility());
            this.videosContainer.setVisibility(viewModel.getVideosFilterVisibility());
        }
    }
    // dirty flag; 0x1 viewModel, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
