/*
 * Binds a meeting scheduling dialog to a ScheduleMeetingViewModel, but the only bound value is the
 * progress bar's color from getRedColor. The other views, from the manager, date and time fields
 * to the meeting type radio buttons and the cancel and OK buttons, are only located and handed to
 * ContactsBinding as typed fields. setViewModel or a whole-object change sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings reapplies the color whenever either bit is pending.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.contacts2.ScheduleMeetingViewModel;
import pt.alvoria.somossantander.ui.widget.ConstraintLayoutFitSystemWindows;

public class ScheduleMeetingDialogBinding extends ContactsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 2 to 23 are found by id. Index 0 (the root) and index 1 (the progress bar) are
        // found by binding tag, and only these two have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.scheduleMeetingContainer, 3);
        sViewsWithIds.put(R.id.scheduleMeetingDialogContainer, 4);
        sViewsWithIds.put(R.id.middleGuideline, 5);
        sViewsWithIds.put(R.id.managerNameTitleTextView, 6);
        sViewsWithIds.put(R.id.managerNameValueTextView, 7);
        sViewsWithIds.put(R.id.dateTitleTextView, 8);
        sViewsWithIds.put(R.id.dateContainer, 9);
        sViewsWithIds.put(R.id.dateValueTextView, 10);
        sViewsWithIds.put(R.id.timeTitleTextView, 11);
        sViewsWithIds.put(R.id.timeContainer, 12);
        sViewsWithIds.put(R.id.timeValueTextView, 13);
        sViewsWithIds.put(R.id.meetingTypeTitle, 14);
        sViewsWithIds.put(R.id.meetingTypeRadioGroup, 15);
        sViewsWithIds.put(R.id.meetingTypeByPlaceRadioButton, 16);
        sViewsWithIds.put(R.id.meetingTypeByPhoneRadioButton, 17);
        sViewsWithIds.put(R.id.meetingPlaceContainer, 18);
        sViewsWithIds.put(R.id.meetingPlaceEditText, 19);
        sViewsWithIds.put(R.id.clearFiltersTextView, 20);
        sViewsWithIds.put(R.id.buttonsSeparator, 21);
        sViewsWithIds.put(R.id.cancelButton, 22);
        sViewsWithIds.put(R.id.okButton, 23);
    }
    private final ConstraintLayoutFitSystemWindows rootLayout;

    public ScheduleMeetingDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(ScheduleMeetingViewModel viewModel) {
        // Registration in slot 0 routes the view model's notifications to onChangeViewModel; the
        // lock keeps this update from interleaving with executeBindings clearing the flags.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change arriving mid-pass sets a new
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScheduleMeetingViewModel viewModel = this.viewModel;
        int viewModelRedColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves the color at 0, which is still passed to
                // setProgressColor.
                if (viewModel != null) {
                    viewModelRedColor = viewModel.getRedColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setProgressColor(this.progressBar, viewModelRedColor);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ScheduleMeetingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 views are passed in the superclass parameter order, so the indices do not run in
        // sequence; each index still matches the id map or a tag above.
        super(bindingComponent, root, 1
            , (ImageView) bindings[21]
            , (Button) bindings[22]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[18]
            , (EditText) bindings[19]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[16]
            , (RadioGroup) bindings[15]
            , (TextView) bindings[14]
            , (Guideline) bindings[5]
            , (Button) bindings[23]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[2]
            , (FrameLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            );
        this.rootLayout = (ConstraintLayoutFitSystemWindows) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, so the first pass applies the color.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((ScheduleMeetingViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(ScheduleMeetingViewModel viewModel, int fieldId) {
        // Only whole-object changes are tracked; notifications for single properties return false
        // and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    // Pending binding changes; all bits are set until the first rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
