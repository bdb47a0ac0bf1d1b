/*
 * Connects the ranking dashboard's app bar, toolbar, list and progress bar to the fields it
 * inherits, and tracks dirty flags so the framework knows when a pass is due. The constructor maps
 * the views once and invalidates, and each executeBindings only clears the flags. setRanking
 * accepts a model but writes nothing, so the screen's code fills the list and toggles the progress
 * bar itself.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.commercial.dashboard.ranking.DashboardRankingViewModel;
import pt.alvoria.somossantander.ui.widget.AppToolbar;

public class RankingDashboardBinding extends RankingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final CoordinatorLayout rootView;

    private long mDirtyFlags = -1L;

    static {
        // There are no includes; slot 0 is the coordinator root and slots 1 to 4 hold the views
        // found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public RankingDashboardBinding(DataBindingComponent bindingComponent,
                                   View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RankingDashboardBinding(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        // Slots 1, 4, 3 and 2 feed the parent's app bar, progress bar, list and toolbar parameters
        // in that order; localFieldCount 1 reserves one observer slot.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1],
            (ProgressBar) bindings[4], (RecyclerView) bindings[3], (AppToolbar) bindings[2]);
        this.rootView = (CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);

        // Marks the binding dirty so one pass runs after construction.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the lock shared with every writer.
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
                return onChangeItem((DashboardRankingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DashboardRankingViewModel Item, int fieldId) {
        // Only field id 0, a whole-model change, sets a bit and triggers a rebind.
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
        // Clearing the flags is the whole pass; nothing is written to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setRanking(@Nullable DashboardRankingViewModel Ranking) {
        // Nothing in this layout is bound to the ranking.
    }
}
