/*
 * Binds an academy video filter panel to its view model. The panel has a title row that toggles
 * it, a category radio group, a list whose height and visibility come from the view model, and
 * apply, restore and clear buttons. setViewModel and the view model's property callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Every mask also includes 0x40 from invalidateAll, so
 * a full rebind touches all views.
 */
package pt.alvoria.somossantander.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.data.business.models.academy.VideoCategory;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.academy.filters.AcademyVideosFilterViewModel;

public class AcademyFiltersBinding2 extends AcademyVideosFilterBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps ids of views with no bound expression to their slot in the array that mapBindings fills,
   * so the superclass can still expose them. Slots 8 to 12 follow the bound views at 0 to 7.
   */
  private static final SparseIntArray sViewsWithIds;
  private final FrameLayout rootLayout;
  private final RadioGroup categoryRadioGroup;
  /**
   * Created on the first bind that has a view model and reused afterwards with only its target
   * swapped, so the radio group keeps the same listener object across rebinds.
   */
  private FiltersCheckedListener checkedListener;
  /**
   * Holds one bit per input: 0x1 the view model object, 0x2 expansion, 0x4 selected category, 0x8
   * list height, 0x10 list visibility, 0x20 selected filter id, 0x40 full invalidation. It starts
   * as all ones, and the constructor replaces that through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.academy_videos_filter_ScrollView, 8);
    sViewsWithIds.put(R.id.linearLayout, 9);
    sViewsWithIds.put(R.id.textView, 10);
    sViewsWithIds.put(R.id.seenButton, 11);
    sViewsWithIds.put(R.id.notSeenButton, 12);
  }

  public AcademyFiltersBinding2(DataBindingComponent bindingComponent,
      View root) {
    // Asks mapBindings for 13 slots, one per bound or id-mapped view, and hands the filled array
    // to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  @Override
  public void setViewModel(AcademyVideosFilterViewModel ViewModel) {
    // Registers this binding on the new view model under local field 0, so its property changes
    // reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is part of every mask in executeBindings, so setting a view model refreshes all
      // views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the pending bits in one locked step. A change that arrives while the views
    // are being updated sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AcademyVideosFilterViewModel viewModel = mViewModel;
    FiltersCheckedListener viewModelFiltersCheckedListener = null;
    android.view.View.OnClickListener viewModelToggleFiltersClickListener = null;
    android.view.View.OnClickListener viewModelRestoreFiltersClickListener = null;
    android.view.View.OnClickListener viewModelApplyFiltersClickListener = null;
    android.view.View.OnClickListener viewModelClearCategoryListener = null;
    android.view.View.OnClickListener viewModelNoOpClickListener = null;
    int viewModelSelectedFilterId = 0;
    android.view.View.OnClickListener viewModelClearSelectionClickListener = null;
    java.lang.String viewModelSelectedCategoryName = null;
    Drawable viewModelIsFiltersExpandedViewBindingGetDrawableFromResourceIdViewModelTitleViewIc_dropdown_up = null;
    int viewModelCalculateFiltersHeight = 0;
    int viewModelFiltersVisibility = 0;
    boolean viewModelSelectedCategoryNameViewModelIsFiltersExpanded = false;
    boolean viewModelIsFiltersExpanded = false;
    java.lang.String viewModelSelectedCategoryNameStringValueOfViewModelTitleViewGetResourcesGetStringAcademy_filter_category_sugestion = null;
    VideoCategory viewModelSelectedCategory = null;

    // 0x7f covers every input bit. With a null view model, every local keeps its default of null,
    // 0 or false.
    if ((dirtyFlags & 0x7fL) != 0) {


      if ((dirtyFlags & 0x41L) != 0) {

            if (viewModel != null) {
              // the radio group listener is created once and then reused
              viewModelFiltersCheckedListener = (((checkedListener == null) ? (checkedListener = new FiltersCheckedListener()) : checkedListener)).setValue(viewModel);
              // read viewModel.toggleFiltersClickListener()
              viewModelToggleFiltersClickListener = viewModel.toggleFiltersClickListener();
              // read viewModel.restoreFiltersClickListener()
              viewModelRestoreFiltersClickListener = viewModel.restoreFiltersClickListener();
              // read viewModel.applyFiltersClickListener()
              viewModelApplyFiltersClickListener = viewModel.applyFiltersClickListener();
              // read viewModel.clearCategoryListener()
              viewModelClearCategoryListener = viewModel.clearCategoryListener();
              // read viewModel.noOpClickListener()
              viewModelNoOpClickListener = viewModel.noOpClickListener();
              // read viewModel.clearSelectionClickListener()
              viewModelClearSelectionClickListener = viewModel.clearSelectionClickListener();
            }
      }
      if ((dirtyFlags & 0x49L) != 0) {

            if (viewModel != null) {
              // read viewModel.calculateFiltersHeight()
              viewModelCalculateFiltersHeight = viewModel.calculateFiltersHeight();
            }
      }
      if ((dirtyFlags & 0x45L) != 0) {

            if (viewModel != null) {
              // read viewModel.getSelectedCategory()
              viewModelSelectedCategory = viewModel.getSelectedCategory();
            }


            // A null category and a category with a null name both leave the name null, and both
            // lead to the suggestion text below.
            if (viewModelSelectedCategory != null) {
              // read viewModel.getSelectedCategory().getName()
              viewModelSelectedCategoryName = viewModelSelectedCategory.getName();
            }
            // read viewModel.getSelectedCategory().getName() == null
            viewModelSelectedCategoryNameViewModelIsFiltersExpanded = (viewModelSelectedCategoryName) == (null);
            if((dirtyFlags & 0x45L) != 0) {
              if(viewModelSelectedCategoryNameViewModelIsFiltersExpanded) {
                    dirtyFlags |= 0x100L;
              }
              else {
                    dirtyFlags |= 0x80L;
              }
            }
      }
      if ((dirtyFlags & 0x51L) != 0) {

            if (viewModel != null) {
              // read viewModel.getFiltersVisibility()
              viewModelFiltersVisibility = viewModel.getFiltersVisibility();
            }
      }
      if ((dirtyFlags & 0x43L) != 0) {

            if (viewModel != null) {
              // read viewModel.isFiltersExpanded()
              viewModelIsFiltersExpanded = viewModel.isFiltersExpanded();
            }
            if((dirtyFlags & 0x43L) != 0) {
              if(viewModelIsFiltersExpanded) {
                    dirtyFlags |= 0x400L;
              }
              else {
                    dirtyFlags |= 0x200L;
              }
            }
        // The arrow points up while the panel is expanded and down otherwise, which includes the
        // case of no view model.
        viewModelIsFiltersExpandedViewBindingGetDrawableFromResourceIdViewModelTitleViewIc_dropdown_up = ViewDataBinding.getDrawableFromResource(this.titleView, viewModelIsFiltersExpanded ? R.drawable.ic_dropdown_up : R.drawable.ic_dropdown_down);
      }
      if ((dirtyFlags & 0x61L) != 0) {

            if (viewModel != null) {
              // read viewModel.getSelectedFilterId()
              viewModelSelectedFilterId = viewModel.getSelectedFilterId();
            }
      }
    }
    // Example: a category named "Design" puts "Design" in the title, while no category puts the
    // academy_filter_category_sugestion string from the title view's resources there.
    if ((dirtyFlags & 0x45L) != 0) {

      viewModelSelectedCategoryNameStringValueOfViewModelTitleViewGetResourcesGetStringAcademy_filter_category_sugestion = viewModelSelectedCategoryNameViewModelIsFiltersExpanded ? this.titleView.getResources().getString(R.string.academy_filter_category_sugestion) : viewModelSelectedCategoryName;
    }
    // With a null view model these setters receive null listeners, which detaches whatever the
    // previous view model had set.
    if ((dirtyFlags & 0x41L) != 0) {

      this.firstButton.setOnClickListener(viewModelApplyFiltersClickListener);
      this.secondButton.setOnClickListener(viewModelRestoreFiltersClickListener);
      this.titleView.setOnClickListener(viewModelToggleFiltersClickListener);
      // Setting a click listener also makes the root clickable, so the root takes taps itself.
      this.rootLayout.setOnClickListener(viewModelNoOpClickListener);
      // The null third argument means no inverse binding listener, so checks are reported only
      // through FiltersCheckedListener.
      androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.categoryRadioGroup, viewModelFiltersCheckedListener, null);
      this.valueView.setOnClickListener(viewModelClearSelectionClickListener);
      this.footerView.setOnClickListener(viewModelClearCategoryListener);
    }
    if ((dirtyFlags & 0x49L) != 0) {

      // With no view model the height passed to BindingAdapters.setHeight is 0.
      BindingAdapters.setHeight(this.recyclerView, viewModelCalculateFiltersHeight);
    }
    if ((dirtyFlags & 0x51L) != 0) {

      // The int goes straight to setVisibility, so it must be View.VISIBLE, View.INVISIBLE or
      // View.GONE. The default 0 equals View.VISIBLE.
      this.recyclerView.setVisibility(viewModelFiltersVisibility);
    }
    if ((dirtyFlags & 0x43L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.titleView, viewModelIsFiltersExpandedViewBindingGetDrawableFromResourceIdViewModelTitleViewIc_dropdown_up);
    }
    if ((dirtyFlags & 0x45L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelSelectedCategoryNameStringValueOfViewModelTitleViewGetResourcesGetStringAcademy_filter_category_sugestion);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // Checks the radio button whose view id the view model reports. With no view model the id is
      // 0.
      androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.categoryRadioGroup, viewModelSelectedFilterId);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including the one set by invalidateAll.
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
      // Overwrites rather than ORs, because bit 0x40 alone passes every mask and earlier bits add
      // nothing.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }



  private AcademyFiltersBinding2(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // The 1 is the number of observed local fields, the single view model slot. Each cast picks a
    // view from the slot mapBindings assigned it.
    super(bindingComponent, root, 1
      , (Button) bindings[7]
      , (Button) bindings[6]
      , (ScrollView) bindings[8]
      , (RecyclerView) bindings[2]
      , (TextView) bindings[1]
      , (ConstraintLayout) bindings[9]
      , (RadioButton) bindings[12]
      , (RadioButton) bindings[11]
      , (TextView) bindings[10]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      );
    // Clears the tags the layout used to mark bound views for mapBindings.
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.recyclerView.setTag(null);
    this.titleView.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.categoryRadioGroup = (RadioGroup) bindings[5];
    this.categoryRadioGroup.setTag(null);
    this.valueView.setTag(null);
    this.footerView.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the views are filled even before a view model is set.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one registered, and setViewModel registers it.
        return onChangeViewModel((AcademyVideosFilterViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(AcademyVideosFilterViewModel ViewModel, int fieldId) {
    // fieldId 0 means the whole view model changed. Every other known id maps to the one bit whose
    // mask reads that property, and an unknown id returns false, so no rebind is asked for.
    if (fieldId == 0) {
      synchronized(this) {
              this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 10) {
      synchronized(this) {
              this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 116) {
      synchronized(this) {
              this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 5) {
      synchronized(this) {
              this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 9) {
      synchronized(this) {
              this.mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 124) {
      synchronized(this) {
              this.mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Forwards check changes from the radio group to the current view model's onFilterChecked.
   */
  public static class FiltersCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private AcademyVideosFilterViewModel value;
    public FiltersCheckedListener setValue(AcademyVideosFilterViewModel value) {
      this.value = value;
      // Returns null for a null view model, in which case the radio group gets no checked-change
      // listener.
      return this.value == null ? null : this;
    }

    @Override
    public void onCheckedChanged(RadioGroup arg0, int arg1) {
      this.value.onFilterChecked(arg0, arg1);
    }
  }

}
