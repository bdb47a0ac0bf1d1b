/*
 * Implements OrganicUnitBinding for a CoordinatorLayout root. It maps the view tree into an
 * eight-slot array, passes the typed views to the parent, and keeps the content frame's visibility
 * and the add button's click listener in step with the view model. setViewModel and the change
 * callbacks set bits in mDirtyFlags. executeBindings snapshots and clears those bits, reads the
 * model's LiveData and listener, observes that LiveData, and applies the values.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrganicUnitBindingImpl extends OrganicUnitBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 3 to 7 are found by view id. Slots 0 to 2 hold the root, the content frame and the add
    // button, whose tags the constructor clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(pt.alvoria.somossantander.R.id.appBar, 3);
    sViewsWithIds.put(pt.alvoria.somossantander.R.id.toolbar, 4);
    sViewsWithIds.put(pt.alvoria.somossantander.R.id.tabLayout, 5);
    sViewsWithIds.put(pt.alvoria.somossantander.R.id.viewPager, 6);
    sViewsWithIds.put(pt.alvoria.somossantander.R.id.progressBar, 7);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public OrganicUnitBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private OrganicUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable local fields: slot 0 is the LiveData behind the content frame's visibility,
    // and slot 1 is the view model.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.FrameLayout) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (pt.alvoria.somossantander.ui.widget.AppToolbar) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    this.addButton.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.contentFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is in both masks, 0x7 and 0x6, so a full invalidation reapplies both the listener
        // and the visibility.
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
  public void setViewModel(@Nullable pt.alvoria.somossantander.ui.home.contacts2.organicunit.OrganicUnitDetailViewModel ViewModel) {
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x2 is also in both masks, so a new model causes the LiveData and the click listener to
        // be read again.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDayCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModel((pt.alvoria.somossantander.ui.home.contacts2.organicunit.OrganicUnitDetailViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDayCount(androidx.lifecycle.LiveData<java.lang.Integer> DayCount, int fieldId) {
    // Any change from the observed LiveData sets 0x1, which only mask 0x7 includes. Just the
    // visibility is reapplied, and the listener is left as is.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(pt.alvoria.somossantander.ui.home.contacts2.organicunit.OrganicUnitDetailViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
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
    int dayCountViewModelDisabledInt = 0;
    androidx.lifecycle.LiveData<java.lang.Integer> dayCount = null;

    android.view.View.OnClickListener viewModelNavigateToPopupCalendar = null;
    java.lang.Integer dayCountGetValue = null;

    pt.alvoria.somossantander.ui.home.contacts2.organicunit.OrganicUnitDetailViewModel viewModel = mViewModel;

    // 0x7 = 0x1 | 0x2 | 0x4: a LiveData change, a new model, or a full invalidation.
    if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel != null ? viewModel.getLoadingVisibility() : null
                dayCount = ((viewModel != null) ? viewModel.getLoadingVisibility() : null);
                // Observes this LiveData in slot 0 so value updates reach onChangeDayCount. With
                // data binding, LiveData updates arrive only once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, dayCount);

                dayCountGetValue = (dayCount != null ? dayCount.getValue() : null);
                // safeUnbox turns a missing value into 0. So with no model, no LiveData or no
                // value yet, the frame gets 0 (View.VISIBLE); a value of 8 would apply View.GONE.
                dayCountViewModelDisabledInt = androidx.databinding.ViewDataBinding.safeUnbox(dayCountGetValue);
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel != null ? viewModel.getNoOpClickListener() : null
                viewModelNavigateToPopupCalendar = ((viewModel != null) ? viewModel.getNoOpClickListener() : null);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // A null model yields a null listener, which clears any earlier click handler on the
        // button.
        this.addButton.setOnClickListener(viewModelNavigateToPopupCalendar);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.contentFrame.setVisibility(dayCountViewModelDisabledInt);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
