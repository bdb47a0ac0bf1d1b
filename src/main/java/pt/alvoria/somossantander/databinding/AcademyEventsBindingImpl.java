/*
 * Binds an AcademyEventsViewModel to a screen. It sets the visibility of the error view, the
 * empty-state layout and the list, and the visibility and color of a progress bar, which come from
 * the HomeBannerState returned by getNavigator(). setViewModel registers the view model, and later
 * property changes reach onFieldChange, which sets bits in mDirtyFlags. executeBindings() takes
 * and clears those bits, calls only the getters whose bits are set and writes the results to the
 * views. The navigator is fetched during binding and registered as a second observed object, so
 * changes on either level mark their own flags.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.ui.home.academy.events.AcademyEventsViewModel;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public class AcademyEventsBindingImpl extends ErrorRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView2;
    private final ProgressBar mboundView4;

    public AcademyEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a five-slot array, indexes 0 to 4; with both lookup tables null,
        // every view here is located by its binding tag, and the private constructor casts each
        // slot to a fixed type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AcademyEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local ids handled in onFieldChange(int, Object, int): 0 for the view model and
        // 1 for its navigator.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (ErrorView) bindings[3]
            , (RecyclerView) bindings[1]
            );
        // Each bound view's tag is cleared once the mapping no longer needs it, before the root is
        // tied to this binding.
        this.rootLayout.setTag(null);
        this.errorView.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll() schedules a first full pass, so every view is written once
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only the invalidate-all bit (0x80) is left
                // pending, and every mask tested in executeBindings() includes that bit.
                mDirtyFlags = 0x80L;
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
    public void setViewModel(AcademyEventsViewModel ViewModel) {
        // Local id 0 is the id that onFieldChange(int, Object, int) routes to onChangeEventsViewModel.
        updateRegistration(0, ViewModel);
        // The field is assigned before the flag is set, so the pass triggered below reads this
        // instance rather than the previous one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true reports that a bit was set and a rebind is wanted; returning false leaves
        // the change unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeEventsViewModel((AcademyEventsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNavigator((HomeBannerState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventsViewModel(AcademyEventsViewModel EventsViewModel, int fieldId) {
        // Field id 0 marks the whole view model (0x1). Ids 62, 20 and 23 mark listVisibility,
        // emptyVisibility and errorVisibility (0x4, 0x8, 0x10). Any other id returns false and
        // sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
    /**
     * Id 0 marks the navigator object itself (0x2); ids 64 and 75 mark its visibility (0x20) and
     * color (0x40), so a color change alone leaves the visibility bit clear.
     */
    private boolean onChangeViewModelNavigator(HomeBannerState ViewModelNavigator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step; a change arriving while the views are
        // being written sets fresh bits that remain for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AcademyEventsViewModel eventsViewModel = mViewModel;
        HomeBannerState viewModelNavigator = null;
        // Each value defaults to 0, and that is what reaches the views when mViewModel or its
        // navigator is null; 0 is View.VISIBLE, so the views are then shown and the progress color
        // is set to 0.
        int eventsViewModelEmptyVisibility = 0;
        int eventsViewModelListVisibility = 0;
        int eventsViewModelErrorVisibility = 0;
        int viewModelNavigatorVisibility = 0;
        int viewModelNavigatorColor = 0;

        // 0xff covers all eight flags, so this block runs on any pending change.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0x89 = 0x80 | 0x8 | 0x1 (invalidate-all, emptyVisibility, viewModel). 0x85 and 0x91
            // swap in listVisibility (0x4) and errorVisibility (0x10).
            if ((dirtyFlags & 0x89L) != 0 && eventsViewModel != null) {
                eventsViewModelEmptyVisibility = eventsViewModel.getEmptyVisibility();
            }
            if ((dirtyFlags & 0x85L) != 0 && eventsViewModel != null) {
                eventsViewModelListVisibility = eventsViewModel.getListVisibility();
            }
            if ((dirtyFlags & 0x91L) != 0 && eventsViewModel != null) {
                eventsViewModelErrorVisibility = eventsViewModel.getErrorVisibility();
            }
            // 0xe3 = 0x80 | 0x40 | 0x20 | 0x2 | 0x1: the navigator is fetched again for the view
            // model, the navigator reference, either navigator property or invalidate-all, but not
            // for the three view-model visibility bits.
            if ((dirtyFlags & 0xe3L) != 0) {
                if (eventsViewModel != null) {
                    viewModelNavigator = eventsViewModel.getNavigator();
                }
                // Registering under local id 1 routes this navigator's property changes to
                // onChangeViewModelNavigator; because it runs on every pass through this block, a
                // view model that returns a different navigator has that one observed from now on.
                updateRegistration(1, viewModelNavigator);
                // Example: a visibility change (id 64) sets 0x20; 0x20 & 0xa3 is nonzero, so
                // visibility is read and written, while 0x20 & 0xc3 is zero and the color is left
                // alone.
                if ((dirtyFlags & 0xa3L) != 0 && viewModelNavigator != null) {
                    viewModelNavigatorVisibility = viewModelNavigator.getVisibility();
                }
                if ((dirtyFlags & 0xc3L) != 0 && viewModelNavigator != null) {
                    viewModelNavigatorColor = viewModelNavigator.getColor();
                }
            }
        }
        // Views are written under the same masks used for reading, so a view whose inputs did not
        // change keeps its current state.
        if ((dirtyFlags & 0x91L) != 0) {
            this.errorView.setVisibility(eventsViewModelErrorVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.mboundView2.setVisibility(eventsViewModelEmptyVisibility);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            this.mboundView4.setVisibility(viewModelNavigatorVisibility);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            BindingAdapters.setProgressColor(this.mboundView4, viewModelNavigatorColor);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.recyclerView.setVisibility(eventsViewModelListVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.navigator
        flag 2 (0x4L): viewModel.listVisibility
        flag 3 (0x8L): viewModel.emptyVisibility
        flag 4 (0x10L): viewModel.errorVisibility
        flag 5 (0x20L): viewModel.navigator.visibility
        flag 6 (0x40L): viewModel.navigator.color
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
