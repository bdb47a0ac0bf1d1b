/*
 * Binds a NameViewModel's name to titleText in a constraint layout whose guidelines and children
 * container are found by id and passed on unbound. The view model is observed under local id 0,
 * and changes to it or to its name (field id 68) set bits in mDirtyFlags. executeBindings() takes
 * and clears those bits, reads getName() and sets the text.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.dashboard.arrow.NameViewModel;

public class DashboardArrowSubItemBindingImpl extends GuidelinesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These five views have ids rather than binding tags, so mapBindings places them at
        // indexes 2 to 6 of the seven-slot array.
        sViewsWithIds.put(R.id.startGuideline, 2);
        sViewsWithIds.put(R.id.topGuideline, 3);
        sViewsWithIds.put(R.id.endGuideline, 4);
        sViewsWithIds.put(R.id.bottomGuideline, 5);
        sViewsWithIds.put(R.id.childrenArrowViewsContainer, 6);
    }
    // views
    private final ConstraintLayout mboundView0;

    public DashboardArrowSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DashboardArrowSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Guideline) bindings[5]
            , (LinearLayout) bindings[6]
            , (Guideline) bindings[4]
            , (TextView) bindings[1]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            );
        // Only the two tagged views, titleText and the root, have their tags cleared.
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the invalidate-all bit (0x4) pending, and that bit is part of the
                // 0x7 mask in executeBindings().
                mDirtyFlags = 0x4L;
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
    public void setViewModel(NameViewModel ViewModel) {
        // Local id 0 is the id that onFieldChange(int, Object, int) routes to onChangeViewModel.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NameViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 marks the whole view model (0x1) and id 68 its name (0x2); both fall within the 0x7
     * mask, so either one causes the title to be read and written again.
     */
    private boolean onChangeViewModel(NameViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelName = null;
        NameViewModel viewModel = mViewModel;

        // 0x7 covers every flag, so any pending bit reads the name again; with no view model the
        // name stays null and null is passed to setText.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText compares with the view's current text and skips the
            // update when nothing changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
