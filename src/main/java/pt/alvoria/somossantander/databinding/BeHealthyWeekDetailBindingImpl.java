/*
 * Binds a BeHealthyWeekDetailViewModel to the week-detail screen. The detail state drives the
 * error view's visibility, and the home banner state drives the visibility of a plain View and a
 * progress bar plus the bar's color. onFieldChange turns each change in the four observed slots
 * into a bit in mDirtyFlags. executeBindings later reads and clears those bits, pushing only the
 * values whose mask bits are set. The included metadata layout has its own binding, which this one
 * invalidates, reports on and runs at the end of each pass.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;

public class BeHealthyWeekDetailBindingImpl extends BeHealthyWeekDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the 13 entries mapBindings fills below; the view at index 1
        // includes view_behealthy_week_metadata, whose binding lands at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_behealthy_week_metadata"},
            new int[] {5},
            new int[] {R.layout.view_behealthy_week_metadata});
        // Views that have an id but no bound expression, mapped to indices 6 through 12 so the
        // superclass constructor can receive them from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.be_healthy_week_detail_NestedScroll, 6);
        sViewsWithIds.put(R.id.be_healthy_week_detail_ImageView, 7);
        sViewsWithIds.put(R.id.be_healthy_week_detail_big_TextView, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.be_healthy_week_detail_TextView, 10);
        sViewsWithIds.put(R.id.be_healthy_week_lead_TextView, 11);
        sViewsWithIds.put(R.id.be_healthy_week_detail_RecyclerView, 12);
    }
    private final android.widget.FrameLayout mboundView0;
    private final android.view.View mboundView3;
    private final android.widget.ProgressBar mboundView4;

    public BeHealthyWeekDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BeHealthyWeekDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots, matching cases 0 to 3 in onFieldChange; each cast
        // picks a view by the index mapBindings assigned it.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (pt.alvoria.somossantander.ui.widget.ErrorView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (BeHealthyWeekMetadataBinding) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.mErrorView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is a bit that every mask in executeBindings includes, so the next pass
                // recomputes all values.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included metadata binding also counts, since executeBindings runs
        // it.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 detail state, 1 included metadata binding, 2 view model, 3 banner state; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailState((pt.alvoria.somossantander.ui.home.beHealthyWeek.BeHealthyWeekDetailState) object, fieldId);
            case 1 :
                return onChangeMetadata((BeHealthyWeekMetadataBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((pt.alvoria.somossantander.ui.home.beHealthyWeek.BeHealthyWeekDetailViewModel) object, fieldId);
            case 3 :
                return onChangeInfo((pt.alvoria.somossantander.ui.home.HomeBannerState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailState(pt.alvoria.somossantander.ui.home.beHealthyWeek.BeHealthyWeekDetailState DetailState, int fieldId) {
        // fieldId 0 means the whole object changed; 23 here and the ids in onChangeInfo are single
        // properties with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMetadata(BeHealthyWeekMetadataBinding Metadata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 is in none of the masks in executeBindings; it only keeps
                // hasPendingBindings true until the next pass, while the included binding rebinds
                // itself through executeBindingsOn.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pt.alvoria.somossantander.ui.home.beHealthyWeek.BeHealthyWeekDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(pt.alvoria.somossantander.ui.home.HomeBannerState Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(pt.alvoria.somossantander.ui.home.beHealthyWeek.BeHealthyWeekDetailViewModel ViewModel) {
        // Registering slot 2 makes later changes of this view model reach onChangeViewModel and
        // stops listening to any earlier one.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 belongs to every mask below, so a new view model recomputes all three values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes arriving during this pass set fresh
            // bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int errorViewVisibility = 0;
        int infoVisibility = 0;
        pt.alvoria.somossantander.ui.home.HomeBannerState infoMessage = null;
        int infoProgressColor = 0;
        pt.alvoria.somossantander.ui.home.beHealthyWeek.BeHealthyWeekDetailViewModel viewModel = mViewModel;
        pt.alvoria.somossantander.ui.home.beHealthyWeek.BeHealthyWeekDetailState viewModelDetailState = null;

        // each mask selects the dirty flags the bound value depends on
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0x95 covers invalidateAll, the view model, the state object and its property 23; a
            // null view model or state leaves visibility 0, which Android reads as VISIBLE.
            if ((dirtyFlags & 0x95L) != 0) {
                    if (viewModel != null) {
                        viewModelDetailState = viewModel.getState();
                    }
                    // Re-registering slot 0 follows the view model's current state object, so a
                    // replaced state's changes stop arriving; a null state just empties the slot.
                    updateRegistration(0, viewModelDetailState);


                    if (viewModelDetailState != null) {
                        errorViewVisibility = viewModelDetailState.getVisibility();
                    }
                }
            // Example: only property 64 changed, so dirtyFlags is 0x20; 0x20 & 0x95 is 0 so the
            // error view is skipped, 0x20 & 0xec fetches the banner, 0xac sets its visibility and
            // 0xcc leaves the color alone.
            if ((dirtyFlags & 0xecL) != 0) {
                    if (viewModel != null) {
                        infoMessage = viewModel.getHomeView();
                    }
                    updateRegistration(3, infoMessage);



                if ((dirtyFlags & 0xacL) != 0) {

                		if(infoMessage != null) {
                            infoVisibility = infoMessage.getVisibility();
                        }
                }
                if ((dirtyFlags & 0xccL) != 0) {

                		if(infoMessage != null) {
                            infoProgressColor = infoMessage.getColor();
                        }
                }
            }
        }
        if ((dirtyFlags & 0x95L) != 0) {

            this.mErrorView.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0xacL) != 0) {

            this.mboundView3.setVisibility(infoVisibility);
            this.mboundView4.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            BindingAdapters.setProgressColor(this.mboundView4, infoProgressColor);
        }
        // Runs on every pass, whatever the flags, so the included metadata binding applies its own
        // pending values in the same pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
