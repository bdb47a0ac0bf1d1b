/*
 * Binds a survey list screen to a SurveyListPresenter and switches the visibility of a refresh
 * container and a recycler view. setViewModel registers the presenter as local observable 0, so
 * its later property changes arrive through onFieldChange and onChangeViewModel, which turn
 * property ids 0, 60 and 20 into dirty bits. executeBindings reads and clears those bits under the
 * lock, asks the presenter only for the values whose bits are set, and applies them. A null
 * presenter leaves both visibilities at 0, View.VISIBLE.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pt.alvoria.somossantander.R;

public class SurveyBinding extends ViewSurveysListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the views with these two ids at slots 3 and 4 of its five-slot array,
        // and the private constructor reads those slots.
        sViewsWithIds.put(R.id.survey_SwipeRefresh, 3);
        sViewsWithIds.put(R.id.survey_NestedScroll, 4);
    }

    private final FrameLayout containerLayout;
    private @NonNull
    final LinearLayout refreshContainer;
    /**
     * All bits are set at start, so a pass is pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public SurveyBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SurveyBinding(DataBindingComponent bindingComponent,
                          View root,
                          Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed presenter. The superclass
        // receives the scroll, refresh and list views from slots 4, 3 and 1, in that order.
        super(bindingComponent, root, 1, (NestedScrollView) bindings[4],
                (SwipeRefreshLayout) bindings[3], (RecyclerView) bindings[1]);
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.refreshContainer = (LinearLayout) bindings[2];
        this.refreshContainer.setTag(null);
        this.recyclerView.setTag(null);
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
            // 8 is the full-rebind bit; it lies inside both masks 0xd and 0xb, so the first pass
            // sets both visibilities.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        // Only slot 0, the presenter, is observed; any other slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(
                        (pt.alvoria.somossantander.ui.home.survey.SurveyListPresenter) object
                        , fieldId);
        }
        return false;
    }

    // Dirty bits: 0x1 whole view model, 0x2 property 60, 0x4 property 20, 0x8 full rebind.
    private boolean onChangeViewModel(pt.alvoria.somossantander.ui.home.survey.SurveyListPresenter ViewModel,
                                      int fieldId) {
        // Property id 0 means any property may have changed, so the whole-model bit is set.
        // Returning true lets the library schedule a rebind; any other property id returns false
        // and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable pt.alvoria.somossantander.ui.home.survey.SurveyListPresenter ViewModel) {
        // updateRegistration drops the listener on any previous presenter and attaches one to the
        // new one, so passing null stops observation.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelListVisibilityView3 = 0;
        pt.alvoria.somossantander.ui.home.survey.SurveyListPresenter ViewModel = this.viewModel;
        int emptyVisibility = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: property 60 sets 0x2. 0x2 & 0xd is 0 and 0x2 & 0xb is 2, so only
        // getListVisibility is called and only the recycler view changes.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // The value from getEmptyVisibility ends up on refreshContainer, and the value
                    // from getListVisibility ends up on recyclerView.
                    viewModelListVisibilityView3 = ViewModel.getEmptyVisibility();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (ViewModel != null) {
                    emptyVisibility = ViewModel.getListVisibility();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.refreshContainer.setVisibility(viewModelListVisibilityView3);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.recyclerView.setVisibility(emptyVisibility);
        }
    }
}
