/*
 * Binds a DashboardViewModel's loading state, a HomeBannerState, to the header's progress bar,
 * controlling the bar's visibility and colour. The view model is observed as local field 0 and the
 * state it returns as local field 1. Each notification sets one dirty bit, and executeBindings
 * uses masks so that a change to one state property refreshes only the matching view property. The
 * pager, indicator, message card and list views are only looked up here and handed to the
 * superclass.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.ui.home.dashboard.DashboardViewModel;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;

/**
* Home header binding.
*/
public class HomeHeaderBinding extends HomeSliderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps seven view ids to slots 2 through 8; slots 0 and 1, the root layout and the progress
     * bar, are filled without this table.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * The bits are 0x1 for the view model, 0x2 for the whole state, 0x4 for state field 64, 0x8
     * for state field 75 and 0x10 for a full invalidation.
     */
    private long mDirtyFlags = -1L;

    // Views
    private final ConstraintLayout mboundView0;
    private final ProgressBar mboundView1;

    static {
        VIEWS_WITH_IDS.put(R.id.headerViewPager, 2);
        VIEWS_WITH_IDS.put(R.id.indicatorContainer, 3);
        VIEWS_WITH_IDS.put(R.id.indicator, 4);
        VIEWS_WITH_IDS.put(R.id.indicatorTextView, 5);
        VIEWS_WITH_IDS.put(R.id.messageCardView, 6);
        VIEWS_WITH_IDS.put(R.id.messageTextView, 7);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 8);
    }

    public HomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, VIEWS_WITH_IDS));
    }

    @Override
    public void setViewModel(DashboardViewModel viewModel) {
        // Observes the view model as local field 0; its notifications reach onChangeHeaderItem.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DashboardViewModel viewModel = this.viewModel;
        HomeBannerState headerState = null;
        int headerStateProgressVisibility = 0;
        int headerStateProgressColor;
        // Any of the five bits makes the state be read and registered again, so a new state object
        // from the view model is observed in place of the old one.
        if ((0x1fL & dirtyFlags) != 0L) {
            if (viewModel != null) {
                headerState = viewModel.getLoadingState();
            }
            updateRegistration(1, headerState);
            // Mask 0x17 leaves out bit 0x8, so a field-75 change does not read the visibility
            // again.
            if ((dirtyFlags & 0x17L) != 0L && headerState != null) {
                headerStateProgressVisibility = headerState.getProgressVisibility();
            } else {
                // Without a state, visibility falls back to 0, which equals View.VISIBLE, so the
                // bar is shown.
                headerStateProgressVisibility = 0;
            }
            // Mask 0x1b leaves out bit 0x4. Example: the state fires field 64 and sets 0x4; 0x1f &
            // 0x4 and 0x17 & 0x4 are both non-zero, so the visibility is read and applied, while
            // 0x1b & 0x4 is zero and the colour stays as it was.
            if ((dirtyFlags & 0x1bL) != 0L && headerState != null) {
                headerStateProgressColor = headerState.getProgressColor();
            } else {
                headerStateProgressColor = 0;
            }
        } else {
            headerStateProgressColor = 0;
        }
        if ((dirtyFlags & 0x17L) != 0L) {
            mboundView1.setVisibility(headerStateProgressVisibility);
        }
        if ((dirtyFlags & 0x1bL) != 0L) {
            // The colour is applied through the app's BindingAdapters helper instead of a
            // ProgressBar setter.
            BindingAdapters.setProgressColor(mboundView1, headerStateProgressColor);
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
            // Bit 0x10 alone is enough, because all three masks (0x1f, 0x17 and 0x1b) contain it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private HomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable local fields; slots 2 through 8 come from the id table above.
        super(bindingComponent, root, 2, (ViewPager) bindings[2], (IndefinitePagerIndicator) bindings[4], (FrameLayout) bindings[3], (TextView) bindings[5],
                (CardView) bindings[6], (TextView) bindings[7], (RecyclerView) bindings[8]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ProgressBar) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderItem((DashboardViewModel) object, fieldId);
            case 1 :
                return onChangeHeaderState((HomeBannerState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderItem(DashboardViewModel HeaderItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderState(HomeBannerState HeaderState, int fieldId) {
        // Field ids 0, 64 and 75 map to bits 0x2, 0x4 and 0x8; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

}
