/*
 * Binds the academy filters layout to an AcademyEventsFilterViewModel and to the
 * TripleFormViewModel it returns from getFilterModel. Setters and observer callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then refreshes only the view groups the bits cover. Edited title and description text
 * flows back through the two inverse listeners into the form's first and second values. A click on
 * the outer frame layout reaches onItemClick, which forwards it to the view model's
 * onCategoryClick.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.clicks.PositionClickListener;
import pt.alvoria.somossantander.ui.home.academy.filters.AcademyEventsFilterViewModel;
import pt.alvoria.somossantander.viewmodel.TripleFormViewModel;

public class AcademyFiltersBinding extends AcademyEventsFilterBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the scroll view's id at slot 6 of the array mapBindings fills, so the private
     * constructor can pick that view out by index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ecd_filter_ScrollView, 6);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener titleChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String titleChanged = TextViewBindingAdapter.getTextString(AcademyFiltersBinding.this.titleText);
            AcademyEventsFilterViewModel viewModel = AcademyFiltersBinding.this.viewModel;
            if (viewModel != null) {
                TripleFormViewModel viewModelForm = viewModel.getFilterModel();
                if (viewModelForm != null) {
                    viewModelForm.setFirst(titleChanged);
                }
            }
        }
    };
    /**
     * Same as titleChangedListener, but copies descriptionText into the form's second value.
     */
    private InverseBindingListener subtitleChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String subtitleChanged = TextViewBindingAdapter.getTextString(AcademyFiltersBinding.this.descriptionText);
            AcademyEventsFilterViewModel viewModel = AcademyFiltersBinding.this.viewModel;
            if (viewModel != null) {
                TripleFormViewModel viewModelForm = viewModel.getFilterModel();
                if (viewModelForm != null) {
                    viewModelForm.setSecond(subtitleChanged);
                }
            }
        }
    };
    /**
     * Bit 0x1 means the form changed, 0x2 means the view model was set or changed, and 0x4 means a
     * full invalidation. The field starts with every bit set, but invalidateAll overwrites it with
     * 0x4 at the end of construction.
     */
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout filtersLayout;
    private final TextView resetText;
    // listeners
    private final View.OnClickListener layoutClickCallback;

    public AcademyFiltersBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates seven binding slots, which covers the highest index, 6, that the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(AcademyEventsFilterViewModel viewModel) {
        // Observes the new view model as local field 1, so its change events arrive in
        // onFieldChange with that id; registering replaces whatever object held that slot before.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself under id 127, then schedules executeBindings.
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen together under the lock, so bits set by another thread
        // during the bind are kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AcademyEventsFilterViewModel viewModel = this.viewModel;
        // Any of the three bits means the form texts must be read again.
        long formDirtyFlags = 0x7L & dirtyFlags;
        String viewModelFormSubtitle;
        String viewModelFormTitle;
        View.OnClickListener viewModelClearClick;
        View.OnClickListener viewModelTypes1Click;
        View.OnClickListener viewModelTypes0Click;
        View.OnClickListener viewModelResetClick;
        View.OnClickListener viewModelSearchClick;
        if (formDirtyFlags != 0L) {
            TripleFormViewModel viewModelForm;
            if (viewModel != null) {
                viewModelForm = viewModel.getFilterModel();
            } else {
                viewModelForm = null;
            }
            // Registers whatever form the view model returns now as local field 0, so a replaced
            // form is observed and the old one dropped; a null form empties the slot.
            updateRegistration(0, viewModelForm);
            if (viewModelForm != null) {
                viewModelFormSubtitle = viewModelForm.getSecond();
                viewModelFormTitle = viewModelForm.getFirst();
            } else {
                viewModelFormTitle = null;
                viewModelFormSubtitle = null;
            }
            // Listeners are rebuilt only when the view model or a full invalidation is dirty.
            // Example: a form notification sets only 0x1, so 0x7 & 0x1 is non-zero and the texts
            // refresh, while 0x6 & 0x1 is zero and the existing click listeners stay in place.
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                viewModelClearClick = viewModel.createClearClickListener();
                viewModelTypes1Click = viewModel.createOptionClickListener(1);
                viewModelResetClick = viewModel.createResetClickListener();
                viewModelSearchClick = viewModel.createSearchClickListener();
                viewModelTypes0Click = viewModel.createOptionClickListener(0);
            } else {
                viewModelTypes0Click = null;
                viewModelSearchClick = null;
                viewModelResetClick = null;
                viewModelClearClick = null;
                viewModelTypes1Click = null;
            }
        } else {
            viewModelTypes0Click = null;
            viewModelSearchClick = null;
            viewModelFormTitle = null;
            viewModelResetClick = null;
            viewModelFormSubtitle = null;
            viewModelClearClick = null;
            viewModelTypes1Click = null;
        }
        // With a null view model every listener here is null, which removes the previous click
        // handlers from all five views.
        if ((0x6L & dirtyFlags) != 0L) {
            this.primaryButton.setOnClickListener(viewModelSearchClick);
            this.secondaryButton.setOnClickListener(viewModelResetClick);
            this.titleText.setOnClickListener(viewModelTypes0Click);
            this.descriptionText.setOnClickListener(viewModelTypes1Click);
            this.resetText.setOnClickListener(viewModelClearClick);
        }
        if (formDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelFormTitle);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelFormSubtitle);
        }
        // Text watchers and the frame click are attached only on a full invalidation, normally the
        // one from the constructor, because they do not depend on which view model is bound.
        if ((dirtyFlags & 0x4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, titleChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.descriptionText, null, null, null, subtitleChangedListener);
            this.filtersLayout.setOnClickListener(layoutClickCallback);
        }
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
            // Assigns rather than ORs, because bit 0x4 alone is enough: every mask in
            // executeBindings (0x7, 0x6 and 0x4) includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private AcademyFiltersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable local fields: slot 0 holds the form and slot 1 the view model,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (TextView) bindings[1]
            , (ScrollView) bindings[6]
            , (TextView) bindings[2]
            );
        // Clears the tags on the bound views now that they have been mapped into fields.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.filtersLayout = (FrameLayout) bindings[0];
        this.filtersLayout.setTag(null);
        this.resetText = (TextView) bindings[3];
        this.resetText.setTag(null);
        setRootTag(root);
        // Passes position 1 to PositionClickListener; onItemClick does not read the position it
        // receives.
        layoutClickCallback = new PositionClickListener(this, 1);
        // Marks everything dirty and requests the first bind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTripleFormViewModel((TripleFormViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((AcademyEventsFilterViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTripleFormViewModel(TripleFormViewModel form, int fieldId) {
        // Only field id 0, the whole-object notification, is handled; a change to a single
        // property returns false and leaves the views untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AcademyEventsFilterViewModel ViewModel, int fieldId) {
        // As for the form, only the whole-object notification marks the view model bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles clicks on the filters layout.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // Reads the field at click time, so the click goes to whichever view model is bound then;
        // clicks made before one is set are ignored.
        AcademyEventsFilterViewModel viewModel = AcademyFiltersBinding.this.viewModel;
        if (viewModel != null) {
            viewModel.onCategoryClick();
        }
    }

}
