/*
 * Binds a commercial dashboard layout to a CommercialViewModel: the model's loading view model
 * sets the error view's visibility, and its progress controller sets a progress bar's visibility
 * and colour. Three slots are observed: 0 for the loading model, 1 for the dashboard and 2 for the
 * progress controller, and their handlers map certain property ids to dirty bits. executeBindings
 * snapshots and clears the bits, re-fetches and re-registers the child objects for the matching
 * masks, and updates only the views whose masks match.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.ui.home.commercial.CommercialViewModel;
import pt.alvoria.somossantander.ui.home.commercial.LoadingViewModel;

public class CommercialDashboardBinding extends RecyclerErrorBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView has an id without expressions; it is bound at index 3.
    sViewsWithIds.put(R.id.commercial_RecyclerView, 3);
  }

  // views
  private final ConstraintLayout mboundView0;

  private final ProgressBar mboundView2;

  // dirty flags, all set until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CommercialDashboardBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CommercialDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Three local observable slots, matching cases 0 to 2 in onFieldChange.
      super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (pt.alvoria.somossantander.ui.widget.ErrorView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.errorView.setTag(null);
        setRootTag(root);
      invalidateAll();
  }

  @Override
  public void setViewModel(CommercialViewModel viewModel) {
    // The dashboard is slot 1; its bit 0x2 is in both child masks, so a new dashboard re-fetches
    // both the loading model and the progress controller.
    updateRegistration(1, viewModel);
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is in every mask in executeBindings, so invalidating refreshes all views.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeState((LoadingViewModel) object, fieldId);
        case 1 :
            return onChangeDashboard((CommercialViewModel) object, fieldId);
        case 2 :
            return onChangeStats((HomeBannerState) object, fieldId);
        }
    return false;
  }
  private boolean onChangeState(LoadingViewModel state, int fieldId) {
    switch (fieldId) {
      case 0: {
          synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
      // Id 23 sets 0x8, which only mask 0x4b includes, so it refreshes just the error view.
      case 23: {
          synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeDashboard(CommercialViewModel dashboard, int fieldId) {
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
  private boolean onChangeStats(HomeBannerState stats, int fieldId) {
    switch (fieldId) {
      case 0: {
          synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
        return true;
      }
      // Ids 64 and 75 set 0x10 and 0x20: 0x10 is in mask 0x56 for progress visibility and 0x20 in
      // 0x66 for colour, so a change reported with id 75 only recolours the bar.
      case 64: {
          synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
        return true;
      }
      case 75: {
          synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
        return true;
      }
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
    int stateVisibility = 0;
    CommercialViewModel dashboard = mViewModel;
    int statsProgressVisibility = 0;
    LoadingViewModel state = null;
    int statsProgressColor = 0;
    HomeBannerState stats = null;

    // 0x7f covers all seven bits; each inner block then narrows to the child object it reads.
    if ((dirtyFlags & 0x7fL) != 0) {
        // 0x4b combines the invalidate bit, the id-23 bit, the dashboard bit and the loading-model
        // bit.
        if ((dirtyFlags & 0x4bL) != 0) {
                if (dashboard != null) {
                    // read dashboard.state
                    state = dashboard.getLoadingViewModel();
                }
            // Re-registering slot 0 follows whichever loading model the dashboard now returns; if
            // it is null the listener is dropped and stateVisibility stays 0.
            updateRegistration(0, state);

                if (state != null) {
                    // read dashboard.state.stateVisibility
                    stateVisibility = state.getVisibility();
                }
        }
        if ((dirtyFlags & 0x76L) != 0) {
                if (dashboard != null) {
                    // read dashboard.stats
                    stats = dashboard.getProgressController();
                }
            // Slot 2 follows the progress controller the same way; with a null controller both
            // progress values keep 0.
            updateRegistration(2, stats);

                if ((dirtyFlags & 0x56L) != 0 && stats != null) {
                    // read dashboard.stats.progressVisibility
                    statsProgressVisibility = stats.getProgressVisibility();
                }
                if ((dirtyFlags & 0x66L) != 0 && stats != null) {
                    // read dashboard.stats.progressColor
                    statsProgressColor = stats.getProgressColor();
                }
        }
    }
    // Visibility and colour are written under separate masks, so a change to one does not rewrite
    // the other.
    if ((dirtyFlags & 0x56L) != 0) {
        this.mboundView2.setVisibility(statsProgressVisibility);
    }
    if ((dirtyFlags & 0x66L) != 0) {
        BindingAdapters.setProgressColor(this.mboundView2, statsProgressColor);
    }
    if ((dirtyFlags & 0x4bL) != 0) {
        // With no loading model, 0 is written, which is View.VISIBLE.
        this.errorView.setVisibility(stateVisibility);
    }
  }
}
