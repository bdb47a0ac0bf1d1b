/*
 * Shows a PieNameViewModel's name in a title text view that is laid out against four guidelines,
 * next to a container for further pie views. setViewModel and change notifications set bits in
 * mDirtyFlags, and executeBindings re-reads the name and writes it to titleText whenever any bit
 * is pending.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.dashboard.pie.PieNameViewModel;

public class ChildrenPieBinding extends GuidelinesBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The five ids fill indices 2 to 6; index 0 is the root and index 1 the title, and both
        // are found by tag.
        sViewsWithIds.put(R.id.startGuideline, 2);
        sViewsWithIds.put(R.id.topGuideline, 3);
        sViewsWithIds.put(R.id.endGuideline, 4);
        sViewsWithIds.put(R.id.bottomGuideline, 5);
        sViewsWithIds.put(R.id.childrenPieViewsContainer, 6);
    }
    private final ConstraintLayout rootLayout;

    public ChildrenPieBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(PieNameViewModel viewModel) {
        // Slot 0 is the only observable slot, so the view model's own notifications reach
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PieNameViewModel viewModel = this.mViewModel;
        String viewModelName = null;

        // Mask 0x7 covers all three bits (0x1 view model set or replaced, 0x2 property 68, 0x4
        // full rebind), so every pass re-reads the name; a null view model sets the text to null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private ChildrenPieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the indices appear out of sequence:
        // 5 bottom, 6 container, 4 end, 1 title, 2 start, 3 top.
        super(bindingComponent, root, 1
            , (Guideline) bindings[5]
            , (LinearLayout) bindings[6]
            , (Guideline) bindings[4]
            , (TextView) bindings[1]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4 in place of the initial all-ones value, so the first pass binds the name.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((PieNameViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(PieNameViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Any property id other than 0 and 68 is ignored and requests no rebind.
        if (fieldId == 68) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    // Pending binding changes; all bits are set until the first rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
