/*
 * Binds a tips detail layout to a TipsDetailPresenter. The presenter's header view model sets the
 * error view's visibility, and its loading state sets the visibility of a separate view and of a
 * progress bar, plus the bar's colour. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits, re-reads only the
 * values whose bits are set, re-registers the observed child objects and writes to the views. An
 * included metadata layout has its own binding, which is invalidated, checked, given the lifecycle
 * owner and executed together with this one.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.ui.home.behealthy.tips.detail.TipsDetailPresenter;
import pt.alvoria.somossantander.ui.home.behealthy.tips.detail.TipsDetailViewModel;

public class BeHealthyDetailBinding extends BeHealthyTipsDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen binding slots are mapped; view slot 1, the container FrameLayout, hosts the
    // included metadata layout, whose binding is placed at index 5 of the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1,
        new String[] {"view_be_healthy_metadata"},
        new int[] {5},
        new int[] {R.layout.view_be_healthy_metadata});
    // Views that have ids but no binding expressions get fixed indexes 6 to 12, so the constructor
    // can pass them to the superclass by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detail_NestedScroll, 6);
    sViewsWithIds.put(R.id.detail_ImageView, 7);
    sViewsWithIds.put(R.id.detail_big_TextView, 8);
    sViewsWithIds.put(R.id.separator, 9);
    sViewsWithIds.put(R.id.detail_TextView, 10);
    sViewsWithIds.put(R.id.lead_TextView, 11);
    sViewsWithIds.put(R.id.detail_RecyclerView, 12);
  }
  // views
  private final android.widget.FrameLayout mboundView0;
  private final android.view.View mboundView3;
  private final android.widget.ProgressBar mboundView4;

  // dirty flags, all set until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * mapBindings walks the inflated root and returns the views and the included binding, indexed as
   * set up in the static block; the private constructor then casts them by index.
   */
  public BeHealthyDetailBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private BeHealthyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 4 is the number of local observable slots, matching cases 0 to 3 in onFieldChange.
      super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (pt.alvoria.somossantander.ui.widget.ErrorView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (pt.alvoria.somossantander.databinding.TipsMetadataBinding) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Clearing the tags used for binding lookup leaves the bound views untagged; setRootTag
        // then ties the root view back to this binding.
        this.errorView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
      // Replaces the all-ones initial flags with only the 0x80 full-refresh bit and schedules the
      // first pass.
      invalidateAll();
  }

  @Override
  public void setViewModel(TipsDetailPresenter viewModel) {
    // Slot 2 observes the presenter itself, so a whole-object change notification sets the same
    // 0x4 bit this setter sets.
    updateRegistration(2, viewModel);
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // Dispatches on the slot number given to updateRegistration; each handler returns true only
    // for the field ids it maps to a dirty bit, so other property changes on the same object cause
    // no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeDetailHeader((TipsDetailViewModel) object, fieldId);
        case 1 :
            return onChangeMetadata((TipsMetadataBinding) object, fieldId);
        case 2 :
            return onChangeDetail((TipsDetailPresenter) object, fieldId);
        case 3 :
            return onChangeStats((HomeBannerState) object, fieldId);
        }
    return false;
  }
  private boolean onChangeDetailHeader(TipsDetailViewModel detailHeader, int fieldId) {
    switch (fieldId) {
      case 0: {
          synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
      // Id 23 sets 0x10, which only mask 0x95 includes, so only the header visibility is re-read
      // and the error view updated.
      case 23: {
          synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeMetadata(TipsMetadataBinding metadata, int fieldId) {
    switch (fieldId) {
      case 0: {
          synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeDetail(TipsDetailPresenter detail, int fieldId) {
    switch (fieldId) {
      case 0: {
          synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeStats(HomeBannerState stats, int fieldId) {
    switch (fieldId) {
      case 0: {
          synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
        return true;
      }
      // Ids 64 and 75 set 0x20 and 0x40; 0x20 is in mask 0xac (visibility only) and 0x40 in 0xcc
      // (colour only), so a change reported with id 75 recolours the bar without touching
      // visibilities.
      case 64: {
          synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
        return true;
      }
      case 75: {
          synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so changes arriving during this pass set
    // fresh bits and schedule another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int detailHeaderVisibility = 0;
    int detailLoadingStateProgressVisible = 0;
    int detailLoadingStateProgressColor = 0;
    TipsDetailViewModel detailHeader = null;
    TipsDetailPresenter detail = mViewModel;
    HomeBannerState detailLoadingState = null;

    // 0xfd is every bit except 0x2; a metadata-only change skips all reads here and only reaches
    // executeBindingsOn below.
    if ((dirtyFlags & 0xfdL) != 0) {
        if ((dirtyFlags & 0x95L) != 0) {
                if (detail != null) {
                    // read detail.detailHeader
                    detailHeader = detail.getViewModel();
                }
            // Re-registering slot 0 moves the listener to whichever header the presenter now
            // returns, or drops it when that is null, in which case the visibility stays 0.
            updateRegistration(0, detailHeader);

                if (detailHeader != null) {
                    // read detail.detailHeader.visibility
                    detailHeaderVisibility = detailHeader.getVisibility();
                }
        }
        if ((dirtyFlags & 0xecL) != 0) {
                if (detail != null) {
                    // read detail.loadingState
                    detailLoadingState = detail.getLoadingState();
                }
            // Slot 3 follows the current loading state the same way; when it is null both progress
            // values keep 0.
            updateRegistration(3, detailLoadingState);

                if ((dirtyFlags & 0xacL) != 0 && detailLoadingState != null) {
                    // read detail.loadingState.visibility
                    detailLoadingStateProgressVisible = detailLoadingState.getVisibility();
                }
                if ((dirtyFlags & 0xccL) != 0 && detailLoadingState != null) {
                    // read detail.loadingState.color
                    detailLoadingStateProgressColor = detailLoadingState.getColor();
                }
        }
    }
    if ((dirtyFlags & 0x95L) != 0) {
        // With a null presenter or header, 0 is written, which is View.VISIBLE.
        this.errorView.setVisibility(detailHeaderVisibility);
    }
    if ((dirtyFlags & 0xacL) != 0) {
        // Both views share one visibility value, so they always show and hide together.
        this.mboundView3.setVisibility(detailLoadingStateProgressVisible);
        this.mboundView4.setVisibility(detailLoadingStateProgressVisible);
    }
    if ((dirtyFlags & 0xccL) != 0) {
        BindingAdapters.setProgressColor(this.mboundView4, detailLoadingStateProgressColor);
    }
    // Runs the included metadata binding's pending work in the same pass, after this layout's own
    // views.
    executeBindingsOn(this.metadataBinding);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigning rather than OR-ing replaces pending bits; 0x80 is in every mask in
            // executeBindings, so the next pass refreshes every view.
            mDirtyFlags = 0x80L;
    }
    // The included binding is invalidated too, so its views also refresh on the next pass.
    metadataBinding.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            // Work is pending if either this binding or the included metadata binding has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
    }
    if (metadataBinding.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included binding observe lifecycle-aware data with the same
    // owner.
    this.metadataBinding.setLifecycleOwner(lifecycleOwner);
  }
}
