/*
 * Binds a filter screen's views to a BeHealthyInfosFilterViewModel by tracking changes in a
 * dirty-flag word. setFilter stores the model. Change events from the model, its PairFormViewModel
 * item and its BeHealthyFilterState each set their own bits in mDirtyFlags. executeBindings then
 * takes and clears those bits and pushes only the affected values into the views. Two text views
 * are two-way bound: inverse listeners copy edited text back into the item's first and second
 * values. A click on the root frame goes through PositionClickListener to onItemClick, which calls
 * clear on the model. When the model or a nested object is null, views get null text, null
 * listeners and visibility 0 (VISIBLE).
 */
package pt.alvoria.somossantander.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.clicks.PositionClickListener;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyFilterState;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyInfosFilterViewModel;
import pt.alvoria.somossantander.viewmodel.PairFormViewModel;

public class BeHealthyFilterBindingImpl extends BeHealthyFilterBinding implements PositionClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings only has to resolve views from this layout itself.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; here only the scroll view, placed in slot 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.be_healthy_filter_ScrollView, 11);
    }
    /**
     * Views that take binding expressions but are not exposed by the base class; they are taken
     * from slots 0, 1, 4, 5 and 8 and kept private.
     */
    private final FrameLayout filterRoot;
    private final LinearLayout priceLayout;
    private final TextView priceText;
    private final LinearLayout distanceLayout;
    private final TextView distanceText;
    /**
     * Created once in the constructor with source id 1, and attached to the root frame only during
     * a full rebind.
     */
    private final View.OnClickListener rootClickListener;
    // two-way binding: writes the edited text back into the filter item
    private InverseBindingListener detailsChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of emptyText and writes it only when both the model and its
            // pair item are set; if either is null the edit is dropped.
            String text = TextViewBindingAdapter.getTextString(emptyText);
            BeHealthyInfosFilterViewModel filters = mFilter;
            if (filters != null) {
                PairFormViewModel filtersItem = filters.getFilterState();
                if (filtersItem != null) {
                    filtersItem.setFirst(text);
                }
            }
        }
    };
    /**
     * Counterpart of detailsChangeListener: copies titleText's text into the pair item's second
     * value, with the same null checks.
     */
    private InverseBindingListener ratingChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(titleText);
            BeHealthyInfosFilterViewModel filters = mFilter;
            if (filters != null) {
                PairFormViewModel filtersItem = filters.getFilterState();
                if (filtersItem != null) {
                    filtersItem.setSecond(text);
                }
            }
        }
    };

    public BeHealthyFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 12-entry array: slots 0 to 10 come from
        // tagged views and slot 11 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BeHealthyFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, used by onFieldChange: 0 is the pair item,
        // 1 is the filter state and 2 is the filter model.
        super(bindingComponent, root, 3
            , (Button) bindings[10]
            , (Button) bindings[9]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (ScrollView) bindings[11]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        // The tags were only needed by mapBindings to locate views, so they are cleared once each
        // view is held in a field.
        this.beHealthyFilterFirstButton.setTag(null);
        this.beHealthyFilterSecondButton.setTag(null);
        this.beHealthyFirstCategoryRecyclerView.setTag(null);
        this.emptyText.setTag(null);
        this.beHealthySubCategoryRecyclerView.setTag(null);
        this.titleText.setTag(null);
        this.filterRoot = (FrameLayout) bindings[0];
        this.filterRoot.setTag(null);
        this.priceLayout = (LinearLayout) bindings[1];
        this.priceLayout.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.distanceLayout = (LinearLayout) bindings[5];
        this.distanceLayout.setTag(null);
        this.distanceText = (TextView) bindings[8];
        this.distanceText.setTag(null);
        setRootTag(root);
        // The 1 is passed back as sourceId on click; onItemClick does not read it.
        rootClickListener = new PositionClickListener(this, 1);
        // Sets the full-rebind bit so that the first executeBindings fills every view and attaches
        // the text watchers and the root listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask that executeBindings tests
                // (0x3ff, 0x205, 0x204, 0x27e and the rest), so this bit alone makes every branch
                // run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means some change has been recorded but not yet applied by
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFilter(BeHealthyInfosFilterViewModel Filter) {
        // Observes the new model as local field 2, replacing any earlier registration in that
        // slot, so the model's property changes reach onChangeFilters.
        updateRegistration(2, Filter);
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x4 is included in every mask that reads from the model, so a new model
            // refreshes all model-derived views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the framework
        // that a rebind is needed; returning false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PairFormViewModel) object, fieldId);
            case 1 :
                return onChangeFilterState((BeHealthyFilterState) object, fieldId);
            case 2 :
                return onChangeFilters((BeHealthyInfosFilterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(PairFormViewModel Item, int fieldId) {
        // fieldId 0 is the whole-object notification. It sets 0x1, which only mask 0x205 contains,
        // so only the two text views get new text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeFilterState(BeHealthyFilterState FilterState, int fieldId) {
        // Each state property gets its own bit, and that bit appears only in the masks of the
        // views that depend on it. For example, fieldId 111 sets 0x8; that bit is in 0x20e and
        // 0x27e, so only titleText's end drawable is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 111) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        else if (fieldId == 112) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        else if (fieldId == 18) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        else if (fieldId == 19) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
            return false;
    }
    private boolean onChangeFilters(BeHealthyInfosFilterViewModel Filters, int fieldId) {
        // 0x4 marks a whole-model change. fieldId 48 sets 0x80, which feeds only mask 0x284
        // (priceLayout visibility). fieldId 45 sets 0x100, which feeds only mask 0x304
        // (distanceLayout visibility).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        else if (fieldId == 45) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // bound sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeHealthyInfosFilterViewModel filters = mFilter;
        // These defaults are what the views receive when the model or a nested object is null.
        String itemFirst = null;
        String itemSecond = null;
        int secondListVisibility = 0;
        Drawable firstDropdownIcon = null;
        View.OnClickListener filtersOnShowDetails = null;
        View.OnClickListener filtersOnShowDistance = null;
        View.OnClickListener filtersOnClearDistance = null;
        View.OnClickListener filtersOnCancel = null;
        View.OnClickListener filtersOnApply = null;
        int priceVisibility = 0;
        int distanceVisibility = 0;
        int firstListVisibility = 0;
        Drawable secondDropdownIcon = null;
        View.OnClickListener filtersOnClearPrice = null;

        // 0x3ff is the union of every bit a change source can set; if none of them is set, no
        // model values are read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x205 is the full-rebind bit, the model bit and the item bit: the text values are
            // reread when any of these could have changed.
            if ((dirtyFlags & 0x205L) != 0) {
                    PairFormViewModel filtersItem = null;
                    if (filters != null) {
                        filtersItem = filters.getFilterState();
                    }
                    // Registration happens even when filtersItem is null, so an item that has been
                    // replaced or removed stops triggering rebinds.
                    updateRegistration(0, filtersItem);


                    if (filtersItem != null) {
                        itemFirst = filtersItem.getFirst();
                        itemSecond = filtersItem.getSecond();
                    }
            }
            // The click listeners depend only on which model is set, so they are rebuilt solely on
            // model or full-rebind changes, using fresh instances from the model's factory
            // methods.
            if ((dirtyFlags & 0x204L) != 0 && filters != null) {
                        filtersOnShowDetails = filters.createNavigateListener();
                        filtersOnShowDistance = filters.createFilterListener();
                        filtersOnClearDistance = filters.createClearEndListener();
                        filtersOnCancel = filters.createCancelListener();
                        filtersOnApply = filters.createApplyListener();
                        filtersOnClearPrice = filters.createClearStartListener();
            }
            if ((dirtyFlags & 0x284L) != 0 && filters != null) {
                        priceVisibility = filters.getOptionsVisibility();
            }
            if ((dirtyFlags & 0x304L) != 0 && filters != null) {
                        distanceVisibility = filters.getTopicsVisibility();
            }
            // 0x27e is the union of the four state-dependent masks below, so the state object is
            // fetched and re-registered as slot 1 whenever any of them applies.
            if ((dirtyFlags & 0x27eL) != 0) {
                    BeHealthyFilterState filtersState = null;
                    if (filters != null) {
                        filtersState = filters.getNavigator();
                    }
                    updateRegistration(1, filtersState);


                if ((dirtyFlags & 0x216L) != 0 && filtersState != null) {
                            secondListVisibility = filtersState.getTipsVisibility();
                }
                if ((dirtyFlags & 0x246L) != 0 && filtersState != null) {
                            firstListVisibility = filtersState.getCategoriesVisibility();
                }
                if ((dirtyFlags & 0x226L) != 0) {
                        boolean firstListExpanded = false;
                        if (filtersState != null) {
                            firstListExpanded = filtersState.isCategoriesExpanded();
                        }
                    if((dirtyFlags & 0x226L) != 0) {
                        if(firstListExpanded) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // The icon is loaded through emptyText's resources. For example, when
                        // isCategoriesExpanded returns true, emptyText shows ic_dropdown_up at its
                        // end, and otherwise ic_dropdown_down.
                        firstDropdownIcon = (firstListExpanded) ?
                        ViewDataBinding.getDrawableFromResource(emptyText, R.drawable.ic_dropdown_up)
                        : ViewDataBinding.getDrawableFromResource(emptyText, R.drawable.ic_dropdown_down);
                }
                if ((dirtyFlags & 0x20eL) != 0) {
                        boolean secondListExpanded = false;
                        if (filtersState != null) {
                            secondListExpanded = filtersState.isTipsExpanded();
                        }
                    if((dirtyFlags & 0x20eL) != 0) {
                        if(secondListExpanded) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // Same choice as the first icon, driven by isTipsExpanded and drawn at the
                        // end of titleText.
                        secondDropdownIcon = (secondListExpanded) ?
                        ViewDataBinding.getDrawableFromResource(titleText, R.drawable.ic_dropdown_up)
                        : ViewDataBinding.getDrawableFromResource(titleText, R.drawable.ic_dropdown_down);
                }
            }
        }
        // The apply phase reuses the same masks as the read phase, so a view is touched only when
        // its inputs could have changed.
        if ((dirtyFlags & 0x204L) != 0) {

            // The first button gets the apply listener and the second the cancel listener. The two
            // text views get the navigate and filter listeners, and priceText and distanceText get
            // the clear listeners.
            this.beHealthyFilterFirstButton.setOnClickListener(filtersOnApply);
            this.beHealthyFilterSecondButton.setOnClickListener(filtersOnCancel);
            this.emptyText.setOnClickListener(filtersOnShowDetails);
            this.titleText.setOnClickListener(filtersOnShowDistance);
            this.priceText.setOnClickListener(filtersOnClearPrice);
            this.distanceText.setOnClickListener(filtersOnClearDistance);
        }
        if ((dirtyFlags & 0x246L) != 0) {

            this.beHealthyFirstCategoryRecyclerView.setVisibility(firstListVisibility);
        }
        if ((dirtyFlags & 0x226L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.emptyText, firstDropdownIcon);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            TextViewBindingAdapter.setText(this.emptyText, itemFirst);
            TextViewBindingAdapter.setText(this.titleText, itemSecond);
        }
        // The text watchers and the root listener do not depend on the model, so they are attached
        // only in a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            // setTextWatcher with only the after-change listener connects the two-way listeners,
            // so each edit writes back to the pair item.
            TextViewBindingAdapter.setTextWatcher(this.emptyText, null, null, null, detailsChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, ratingChangeListener);
            this.filterRoot.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x216L) != 0) {

            this.beHealthySubCategoryRecyclerView.setVisibility(secondListVisibility);
        }
        if ((dirtyFlags & 0x20eL) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.titleText, secondDropdownIcon);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            this.priceLayout.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.distanceLayout.setVisibility(distanceVisibility);
        }
    }
    @Override
    public final void onItemClick(int sourceId , View view) {
        // Both sourceId and view are ignored; the click only clears the model, and does nothing if
        // no model is set.
        BeHealthyInfosFilterViewModel filters = mFilter;
        if (filters != null) {
            filters.clear();
        }
    }
    // dirty flag bits: 0x1 item, 0x2 state, 0x4 filter, 0x8-0x40 state properties,
    // 0x80-0x100 filter properties, 0x200 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
