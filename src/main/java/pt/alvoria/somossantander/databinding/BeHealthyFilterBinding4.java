/*
 * Binds the Be Healthy events filter panel to a BeHealthyEventsFilterViewModel, its
 * TripleFormViewModel form state and its BeHealthyFilterToggle. These are observed as local fields
 * 2, 0 and 1. Their change handlers and setViewModel set bits in dirtyFlags, and executeBindings
 * reads and pushes only the values whose masks meet those bits. Three text views are two-way with
 * a crossed mapping: firstText shows third, secondText shows first and thirdText shows second, and
 * the inverse listeners write back the same way. A tap on the root frame goes through a
 * PositionClickListener to onItemClick, which clears the view model.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.clicks.PositionClickListener;
import pt.alvoria.somossantander.viewmodel.TripleFormViewModel;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyEventsFilterViewModel;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyFilterToggle;

public class BeHealthyFilterBinding4 extends BeHealthyEventsFilterBinding implements PositionClickListener.ItemClickCallback {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    private static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        // The scroll view has no expressions and is only looked up by id, into slot 10.
        viewsWithIds.put(R.id.be_healthy_filter_ScrollView, 10);
    }
    
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final TextView labelView;
    @NonNull
    private final LinearLayout filtersLayout;
    @NonNull
    private final TextView titleView;
    // Two-way bindings: copy the edited text back into the filter state.
    private InverseBindingListener firstInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads firstText at edit time and stores it as the form's third value, mirroring the
            // forward binding of third into firstText. When the view model or its form state is
            // null the edit is dropped.
            final String first = TextViewBindingAdapter.getTextString(BeHealthyFilterBinding4.this.firstText);
            final BeHealthyEventsFilterViewModel viewModel = BeHealthyFilterBinding4.this.ViewModel;
            final boolean ViewModelJavadefNull = viewModel != null;
            boolean filterStateJavadefNull = false;
            if (ViewModelJavadefNull) {
                final TripleFormViewModel filterState = viewModel.getFilterState();
                filterStateJavadefNull = (filterState != null);
                if (filterStateJavadefNull) {
                    filterState.setThird(first);
                }
            }
        }
    };
    private InverseBindingListener secondInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // secondText maps to the form's first value, the same pairing used when the text is
            // bound forward.
            final String first = TextViewBindingAdapter.getTextString(BeHealthyFilterBinding4.this.secondText);
            final BeHealthyEventsFilterViewModel viewModel = BeHealthyFilterBinding4.this.ViewModel;
            final boolean ViewModelJavadefNull = viewModel != null;
            boolean filterStateJavadefNull = false;
            if (ViewModelJavadefNull) {
                final TripleFormViewModel filterState = viewModel.getFilterState();
                filterStateJavadefNull = (filterState != null);
                if (filterStateJavadefNull) {
                    filterState.setFirst(first);
                }
            }
        }
    };
    private InverseBindingListener thirdInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // thirdText maps to the form's second value, matching the forward setText of second
            // into thirdText.
            final String first = TextViewBindingAdapter.getTextString(BeHealthyFilterBinding4.this.thirdText);
            final BeHealthyEventsFilterViewModel viewModel = BeHealthyFilterBinding4.this.ViewModel;
            final boolean ViewModelJavadefNull = viewModel != null;
            boolean filterStateJavadefNull = false;
            if (ViewModelJavadefNull) {
                final TripleFormViewModel filterState = viewModel.getFilterState();
                filterStateJavadefNull = (filterState != null);
                if (filterStateJavadefNull) {
                    filterState.setSecond(first);
                }
            }
        }
    };
    /**
     * Created in the constructor with id 1 and attached to the root frame only on a full
     * invalidate. Its clicks arrive in onItemClick.
     */
    @Nullable
    private final View.OnClickListener callback;
    /**
     * Bits are as follows. 0x1 means the form changed, 0x2 the toggle changed, 0x4 the view model
     * was set or changed, and 0x8 and 0x10 are the toggle's property ids 18 and 19. 0x20 is the
     * view model's property id 27, and 0x40 is a full invalidate. Starting at -1 forces the first
     * pass to bind everything.
     */
    private long dirtyFlags = -1L;
    
    public BeHealthyFilterBinding4(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }
    
    private BeHealthyFilterBinding4(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        // Passes 3 as the count of observed objects, then the slots: apply and cancel buttons 9
        // and 8, recycler 6, the three text views 5, 1 and 2, and the scroll view 10.
        super(bindingComponent, view, 3, (Button) bindings[9], (Button) bindings[8], (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[1], (ScrollView) bindings[10], (TextView) bindings[2]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.recyclerView.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.filtersLayout = (LinearLayout) bindings[4];
        this.filtersLayout.setTag(null);
        this.labelView = (TextView) bindings[7];
        this.labelView.setTag(null);
        setRootTag(view);
        // Must exist before the first executeBindings, which runs after invalidateAll and attaches
        // it to the frame under bit 0x40.
        callback = new PositionClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is part of every mask in executeBindings, so a full invalidate refreshes
            // every view, listener and watcher.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Field 0 is the form state, 1 the toggle and 2 the view model, matching the
        // updateRegistration calls in executeBindings and setViewModel.
        if (0 == localFieldId) return onChangeFilterItem((TripleFormViewModel) object, fieldId);
        if (1 == localFieldId) return onChangeFilterState((BeHealthyFilterToggle) object, fieldId);
        if (2 == localFieldId) return onChangeFilterViewModel((BeHealthyEventsFilterViewModel) object, fieldId);
        return false;
    }
    
    private boolean onChangeFilterItem(final TripleFormViewModel FilterItem, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeFilterState(final BeHealthyFilterToggle FilterState, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        // Ids 18 and 19 set separate bits so that only dependent views rebind. 0x8 falls only in
        // mask 0x4E (the dropdown icon), and 0x10 falls only in mask 0x56 (recycler visibility).
        if (fieldId == 18) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 19) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeFilterViewModel(final BeHealthyEventsFilterViewModel FilterViewModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        // Id 27 sets 0x20, which appears only in mask 0x64, so it refreshes just the filters
        // layout visibility.
        if (fieldId == 27) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setViewModel(@Nullable final BeHealthyEventsFilterViewModel ViewModel) {
        // Only the view model itself is registered here. Its form state and toggle are registered
        // again in executeBindings, because 0x4 falls in both 0x45 and 0x5E.
        updateRegistration(2, ViewModel);
        this.ViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BeHealthyEventsFilterViewModel viewModel = this.ViewModel;
        TripleFormViewModel filterState = null;
        String second = null;
        String third = null;
        int optionsVisibility = 0;
        View.OnClickListener toggleListener = null;
        int recyclerViewVisibility = 0;
        View.OnClickListener startDateListener = null;
        View.OnClickListener clearListener = null;
        Drawable dropdownDrawable = null;
        String first = null;
        View.OnClickListener optionsTwoListener = null;
        View.OnClickListener cancelListener = null;
        View.OnClickListener optionsOneListener = null;
        View.OnClickListener applyListener = null;
        // 0x7F covers bits 0x1 to 0x40, so any pending change enters this value-reading block.
        if ((dirtyFlags & 0x7FL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    filterState = viewModel.getFilterState();
                }
                // Called even with null, which unregisters the previous form state. A form
                // belonging to a replaced view model then no longer triggers rebinds.
                updateRegistration(0, filterState);
                if (filterState != null) {
                    second = filterState.getSecond();
                    third = filterState.getThird();
                    first = filterState.getFirst();
                }
            }
            // Listeners are created again only for a new view model or a full invalidate. Form or
            // toggle changes reuse the ones already attached.
            if ((dirtyFlags & 0x44L) != 0 && viewModel != null) {
                toggleListener = viewModel.createToggleListener();
                startDateListener = viewModel.createStartDateListener();
                clearListener = viewModel.createClearListener();
                // Option index 1 is attached to thirdText and index 0 to secondText.
                optionsTwoListener = viewModel.createOptionListener(1);
                cancelListener = viewModel.createCancelListener();
                applyListener = viewModel.createApplyListener();
                optionsOneListener = viewModel.createOptionListener(0);
            }
            if ((dirtyFlags & 0x64L) != 0 && viewModel != null) {
                optionsVisibility = viewModel.getOptionsVisibility();
            }
            if ((dirtyFlags & 0x5EL) != 0) {
                BeHealthyFilterToggle filterToggle = null;
                if (viewModel != null) {
                    filterToggle = viewModel.getToggle();
                }
                // As with the form state, registering null drops the old toggle when the view
                // model or its toggle is gone.
                updateRegistration(1, filterToggle);
                // For example, a toggle change with id 19 gives 0x10. 0x10 & 0x56 is non-zero, so
                // visibility is read, while 0x10 & 0x4E is zero, so the dropdown icon is not
                // recomputed.
                if ((dirtyFlags & 0x56L) != 0 && filterToggle != null) {
                    recyclerViewVisibility = filterToggle.getVisibility();
                }
                if ((dirtyFlags & 0x4EL) != 0) {
                    boolean filterToggleIsVisible = false;
                    if (filterToggle != null) {
                        filterToggleIsVisible = filterToggle.isVisible();
                    }
                    if ((dirtyFlags & 0x4EL) != 0) {
                        if (filterToggleIsVisible) {
                            dirtyFlags |= 0x100;
                        } else {
                            dirtyFlags |= 0x80;
                        }
                    }
                    int dropdownDrawable2411;
                    if (filterToggleIsVisible) {
                        dropdownDrawable2411 = R.drawable.ic_dropdown_up;
                    } else {
                        dropdownDrawable2411 = R.drawable.ic_dropdown_down;
                    }
                    // Resolves the up or down arrow through firstText's resources. A null toggle
                    // counts as not visible and gives the down arrow.
                    dropdownDrawable = ViewDataBinding.getDrawableFromResource(this.firstText, dropdownDrawable2411);
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.firstButton.setOnClickListener(applyListener);
            this.secondButton.setOnClickListener(cancelListener);
            this.firstText.setOnClickListener(toggleListener);
            this.secondText.setOnClickListener(optionsOneListener);
            this.thirdText.setOnClickListener(optionsTwoListener);
            this.titleView.setOnClickListener(clearListener);
            this.labelView.setOnClickListener(startDateListener);
        }
        // With no toggle, the default 0, View.VISIBLE, is applied.
        if ((dirtyFlags & 0x56L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x4EL) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.firstText, dropdownDrawable);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Crossed on purpose to match the inverse listeners, so each text view always shows
            // the value it edits.
            TextViewBindingAdapter.setText(this.firstText, third);
            TextViewBindingAdapter.setText(this.secondText, first);
            TextViewBindingAdapter.setText(this.thirdText, second);
        }
        // Runs at construction through invalidateAll. The watchers read this.ViewModel when an
        // edit happens, so a later setViewModel needs no reinstall.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstText, null, null, null, this.firstInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.secondText, null, null, null, this.secondInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdText, null, null, null, this.thirdInverseListener);
            this.frameLayout.setOnClickListener(this.callback);
        }
        // With no view model the default 0, View.VISIBLE, is applied.
        if ((dirtyFlags & 0x64L) != 0) {
            this.filtersLayout.setVisibility(optionsVisibility);
        }
    }
    
    @Override
    public final void onItemClick(final int position, final View view) {
        final BeHealthyEventsFilterViewModel viewModel = this.ViewModel;
        final boolean viewModelJavadefNull = viewModel != null;
        if (viewModelJavadefNull) {
            viewModel.clear();
        }
    }
    
    
}
