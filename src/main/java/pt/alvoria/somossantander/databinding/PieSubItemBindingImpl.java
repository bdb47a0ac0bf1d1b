package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.PieChart;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.dashboard.pie.PieSubItemViewModel;

/**
 * Binds a pie sub item: the label text from PieSubItemViewModel.label, the value text over the
 * chart from its formattedValue and the click listener on the root. The chart is only located by id; the adapter draws it.
 */
public class PieSubItemBindingImpl extends PieSubItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chart, 2);
    }
    private final View rootLayout;
    private final TextView mboundView3;

    public PieSubItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0, the label (tag binding_1) at 1, the chart at 2 and the value (tag
        // binding_3) at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PieSubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PieChart) bindings[2]
            , (TextView) bindings[1]
            );
        this.label.setTag(null);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PieSubItemViewModel ViewModel) {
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
                return onChangeViewModel((PieSubItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PieSubItemViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model (0x1), 57 its label (0x4) and 73 its value (0x10).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        View.OnClickListener clickListener = mClickListener;
        PieSubItemViewModel viewModel = mViewModel;
        String viewModelLabel = null;
        String viewModelFormattedValue = null;

        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelLabel = viewModel.getLabel();
            }
            TextViewBindingAdapter.setText(this.label, viewModelLabel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelFormattedValue = viewModel.getFormattedValue();
            }
            TextViewBindingAdapter.setText(this.mboundView3, viewModelFormattedValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel.label
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.formattedValue
    flag mapping end*/
}
