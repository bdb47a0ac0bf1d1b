/*
 * Binds a BeHealthyTipsFilterPresenter to the tips filter panel. It shows or hides the tips list
 * and the category container, sets the title text and its up or down arrow, and wires the reset,
 * apply, title, clear and background clicks. Change events from the presenter, its filter state
 * and its selected category arrive through onFieldChange, which only sets bits in dirtyFlags.
 * requestRebind later runs executeBindings, which takes and clears those bits and updates only the
 * views whose bits are set. While filters is null, the listeners and title are null, visibilities
 * are 0 and the arrow is the down drawable.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.clicks.PositionClickListener;
import pt.alvoria.somossantander.viewmodel.TipCategoryViewModel;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyTipsFilterPresenter;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyTipsFilterState;

public class BeHealthyFiltersBinding extends BeHealthyFilterBinding3 implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag; the scroll view goes to index 7 of
     * the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.be_healthy_filter_ScrollView, 7);
    }

    // views
    private final FrameLayout rootFrame;
    private final LinearLayout filterContainer;
    private final TextView titleText;
    // values
    private final View.OnClickListener frameClickListener;

    // dirty flag
    private long dirtyFlags = -1;

    public BeHealthyFiltersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for an 8-slot array: indexes 0 to 6 are the tagged views read in the
        // private constructor, and index 7 is the scroll view from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BeHealthyFiltersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used with updateRegistration: 0 for the filter
        // state, 1 for the selected category and 2 for the presenter, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[6], (android.widget.Button) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[2]
                , (android.widget.ScrollView) bindings[7]);
        // Clearing each tag removes the marker that mapBindings used to find the view, so these
        // views carry no tag afterwards.
        this.resetButton.setTag(null);
        this.applyButton.setTag(null);
        this.tipsList.setTag(null);
        this.filterTitle.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.filterContainer = (android.widget.LinearLayout) bindings[1];
        this.filterContainer.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        frameClickListener = new PositionClickListener(this, 1);
        // Runs after frameClickListener is built, so the first binding pass attaches a non-null
        // listener to the root frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-refresh bit. Every mask tested in executeBindings includes it, so
            // the next pass reads all presenter values and sets every view.
            dirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it inline, so several changes recorded
        // before the pass are merged into one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, object is the observable that
        // fired, and fieldId names the changed property; fieldId 0 is handled as a change to the
        // whole object.
        switch (localFieldId) {
            case 0 :
                return onFilterStateChanged((BeHealthyTipsFilterState) object, fieldId);
            case 1 :
                return onTipsChanged((TipCategoryViewModel) object, fieldId);
            case 2 :
                return onViewModelChanged((BeHealthyTipsFilterPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Maps filter-state changes to bits. 0 gives 0x1; 6 gives 0x8, which only the arrow mask 0x4d
     * reads; 7 gives 0x10, which only the tips-list visibility mask 0x55 reads. Any other id
     * returns false and triggers nothing.
     */
    private boolean onFilterStateChanged(BeHealthyTipsFilterState FilterState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change to the selected category counts; it sets 0x2, which is read only
     * by the title-text mask 0x46.
     */
    private boolean onTipsChanged(TipCategoryViewModel Tips, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-presenter change sets 0x4, which is in every mask except the root-frame one. Id 99
     * sets 0x20, which is only in the categories-visibility mask 0x64.
     */
    private boolean onViewModelChanged(BeHealthyTipsFilterPresenter ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and gets a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field element declarations
        android.graphics.drawable.Drawable filterTitleJavaLangObjectNullFilterTitleAndroidDrawableDrawable = null;
        int BeHealthyTipsFilterStateVisibility = 0;
        java.lang.String TipCategoryViewModelCategoryName = null;
        android.view.View.OnClickListener viewModelSubmitClickListener = null;
        android.view.View.OnClickListener viewModelClearClickListener = null;
        android.view.View.OnClickListener viewModelCancelClickListener = null;
        boolean filtersExpand = false;
        pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyTipsFilterState filtersFilterState = null;
        android.view.View.OnClickListener viewModelToggleClickListener = null;
        int viewModelCategoriesVisibility = 0;
        pt.alvoria.somossantander.viewmodel.TipCategoryViewModel tipCategoryViewModel = null;
        // Reads the presenter once into a local so the whole pass uses one reference.
        pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyTipsFilterPresenter filters = this.filters;

        // 0x7f covers every change bit. If none is set, no value is recomputed, and every view
        // update below is skipped as well because its mask is a subset.
        if ((dirtyFlags & 0x7f) != 0) {


            // 0x5d covers the presenter, the state object, its two tracked properties and a full
            // refresh. For example, if only property 7 changed, dirtyFlags is 0x10, so this block
            // and the 0x55 visibility block run but the 0x4d arrow block does not.
            if ((dirtyFlags & 0x5d) != 0) {

                    // read filters.filterVisibility
                    filtersFilterState = (filters != null) ? filters.getFilterVisibility() : null;
                    // Points slot 0 at the current state object, replacing the previous one, so
                    // later property changes on it reach onFilterStateChanged; a null state clears
                    // the slot.
                    updateRegistration(0, filtersFilterState);
                if((dirtyFlags & 0x55) != 0) {
                    if(filtersFilterState != null) {
                        // read filters.filterVisibility.visibility
                        BeHealthyTipsFilterStateVisibility = filtersFilterState.getVisibility();
                    }
                }
                if((dirtyFlags & 0x4d) != 0) {
                    if(filtersFilterState != null) {
                        // read filters.filterVisibility.expand
                        filtersExpand = filtersFilterState.isExpanded();
                    }
                    if((dirtyFlags & 0x4d) != 0) {
                        if(filtersExpand) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read filters.filterVisibility.expand ? @drawable/ic_dropdown_up : @drawable/ic_dropdown_down
                    filterTitleJavaLangObjectNullFilterTitleAndroidDrawableDrawable = ViewDataBinding.getDrawableFromResource(this.filterTitle, filtersExpand ? R.drawable.ic_dropdown_up : R.drawable.ic_dropdown_down);
                }
            }
            // 0x46 reruns on a presenter change, a change to the selected category object or a
            // full refresh. A null presenter or selection leaves the title text null.
            if ((dirtyFlags & 0x46) != 0) {

                    // read filters.selection
                    tipCategoryViewModel = (filters != null) ? filters.getSelection() : null;
                    // Slot 1 now follows the current selection, so a change on it sets 0x2 through
                    // onTipsChanged.
                    updateRegistration(1, tipCategoryViewModel);


                    // read (filters.selection)?.categoryName
                    TipCategoryViewModelCategoryName = (tipCategoryViewModel != null) ? tipCategoryViewModel.getCategoryName() : null;
            }
            // The four click listeners depend only on the presenter itself (0x44), so they are
            // fetched again only when the presenter changes or a full refresh is flagged.
            if ((dirtyFlags & 0x44) != 0) {


                    // read (filters != null) ? filters.getCancelClickListener() : null
                    viewModelCancelClickListener = (filters != null) ? filters.getCancelClickListener() : null;
                    // read (filters != null) ? filters.getSubmitClickListener() : null
                    viewModelSubmitClickListener = (filters != null) ? filters.getSubmitClickListener() : null;
                    // read (filters != null) ? filters.getToggleClickListener() : null
                    viewModelToggleClickListener = (filters != null) ? filters.getToggleClickListener() : null;
                    // read (filters != null) ? filters.getClearClickListener() : null
                    viewModelClearClickListener = (filters != null) ? filters.getClearClickListener() : null;
            }
            // 0x64 includes the bit for presenter property 99, so that change refreshes only the
            // category container's visibility. A null presenter gives 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x64) != 0) {

                    // read filters.categoriesVisibility
                    viewModelCategoriesVisibility = (filters != null) ? filters.getCategoriesVisibility() : 0;
            }
    }
    // batch finished
    if ((dirtyFlags & 0x44) != 0) {

            // Views are touched only after all values are computed, each one under the same mask
            // that was used to compute its value.
            this.resetButton.setOnClickListener(viewModelCancelClickListener);
            this.applyButton.setOnClickListener(viewModelSubmitClickListener);
            this.filterTitle.setOnClickListener(viewModelToggleClickListener);
            this.titleText.setOnClickListener(viewModelClearClickListener);
    }
    if ((dirtyFlags & 0x55) != 0) {

            // The tips list's visibility comes from the filter state, not from the presenter
            // directly.
            this.tipsList.setVisibility(BeHealthyTipsFilterStateVisibility);
    }
    if ((dirtyFlags & 0x4d) != 0) {

            // Sets the arrow as the title's end drawable. When the state is null, filtersExpand
            // stays false, so the down arrow is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.filterTitle, filterTitleJavaLangObjectNullFilterTitleAndroidDrawableDrawable);
    }
    if ((dirtyFlags & 0x46) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterTitle, TipCategoryViewModelCategoryName);
    }
    if ((dirtyFlags & 0x40) != 0) {

            // Only a full refresh (0x40) attaches the root listener, because it is this binding's
            // own fixed listener and is never replaced.
            this.rootFrame.setOnClickListener(frameClickListener);
    }
    if ((dirtyFlags & 0x64) != 0) {

            this.filterContainer.setVisibility(viewModelCategoriesVisibility);
    }
}
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int BeHealthyTipsFilterStateVisibility, View FiltersPresenter) {
        // localize variables for thread safety
        // filters
        pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyTipsFilterPresenter filters = this.filters;
        // filters != null
        boolean javaLangObjectNullFilters = false;
        // filters != null
        javaLangObjectNullFilters = (filters != null);
        // Clicks on the root frame arrive here through frameClickListener. The presenter is
        // detached when one is set, and both arguments are ignored.
        if (javaLangObjectNullFilters) {


            filters.detach();
        }
    }
    @Override
    public void setFilters(BeHealthyTipsFilterPresenter filters) {
        // Moves slot 2 to the new presenter so its change events reach onViewModelChanged; passing
        // null stops observing the old one.
        updateRegistration(2, filters);
        this.filters = filters;
        synchronized (this) {
                // 0x4 alone makes the next pass reread every value and listener except the
                // root-frame listener.
                dirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that its presenter property changed, then schedules
        // the rebind.
        notifyPropertyChanged(127);
        super.requestRebind();
    }
}
