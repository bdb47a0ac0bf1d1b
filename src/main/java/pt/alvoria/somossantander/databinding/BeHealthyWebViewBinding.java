/*
 * Binds a WeekBeHealthyPresenter to the ProgressBar of a web view layout. setViewModel observes
 * the presenter in slot 0 and marks it dirty. executeBindings then reads presenter.getNavigator(),
 * a HomeBannerState, observes it in slot 1, and copies its visibility and color onto the progress
 * bar. onFieldChange turns change notifications into dirty bits, so a later pass reapplies only
 * the affected property. mDirtyFlags is read and written only while holding this object's monitor.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.ui.home.behealthy.week.WeekBeHealthyPresenter;
import pt.alvoria.somossantander.ui.widget.ErrorView;
import pt.alvoria.somossantander.ui.widget.WebViewPlus;

public class BeHealthyWebViewBinding extends WeekWebBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the web view and error view ids to indices 2 and 3 of the bindings array. Index 0 (root)
   * and index 1 (progress bar) are located through their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Bits: 0x1 presenter, 0x2 navigator object, 0x4 its visibility, 0x8 its color, 0x10 full
   * invalidation. The initial -1 is replaced by the constructor's invalidateAll call.
   */
  private long mDirtyFlags = -1L;
  private final FrameLayout mRoot;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.be_healthy_WebView, 2);
    sViewsWithIds.put(R.id.be_healthy_ErrorView, 3);
  }

  public BeHealthyWebViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void setViewModel(WeekBeHealthyPresenter viewModel) {
    // Must run before the field is assigned so that slot 0 stops observing any previous presenter
    // and starts observing the new one. A null presenter simply clears the slot.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are taken and reset atomically, so a change arriving during the pass sets fresh
      // bits and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WeekBeHealthyPresenter viewModel = this.viewModel;
    int homeItemColor = 0;
    HomeBannerState homeItem = null;
    int homeItemVisibility = 0;

    if ((dirtyFlags & 0x1fL) != 0) {



          // read viewModel.navigator
        homeItem = (viewModel != null) ? viewModel.getNavigator() : null;
        // Re-registers slot 1 on every pass because the navigator can differ after the presenter
        // is swapped.
        updateRegistration(1, homeItem);


        // 0x17 is presenter, navigator, visibility or full invalidation. Example: fieldId 75 on
        // the navigator sets only 0x8, so this test fails while the 0x1b test passes, and only the
        // color is reread.
        if ((dirtyFlags & 0x17L) != 0) {

                // read homeItem.visibility
                homeItemVisibility = (homeItem != null) ? homeItem.getVisibility() : homeItemVisibility;
            }
        if ((dirtyFlags & 0x1bL) != 0) {

                // read homeItem.color
                homeItemColor = (homeItem != null) ? homeItem.getColor() : homeItemColor;
            }
    }
    // With a null presenter or navigator, the defaults of 0 are applied. Visibility 0 is
    // View.VISIBLE, and color 0 is passed on to setProgressColor.
    if ((dirtyFlags & 0x17L) != 0) {

            this.progressBar.setVisibility(homeItemVisibility);
        }
    if ((dirtyFlags & 0x1bL) != 0) {

            BindingAdapters.setProgressColor(this.progressBar, homeItemColor);
        }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x10 alone is enough because it lies inside both 0x17 and 0x1b, forcing every property
      // to be reread.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }


  /**
   * The value 2 is the number of observed slots, matching slots 0 and 1 handled in onFieldChange.
   * Tags are cleared so these views no longer carry binding markers, and invalidateAll schedules
   * the first full bind.
   */
  private BeHealthyWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (ProgressBar) bindings[1]
      , (ErrorView) bindings[3]
      , (WebViewPlus) bindings[2]
      );
    this.progressBar.setTag(null);
    this.mRoot = (FrameLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModel((WeekBeHealthyPresenter) object, fieldId);
            case 1 :
                return onChangeHomeItem((HomeBannerState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModel(WeekBeHealthyPresenter HomeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeItem(HomeBannerState HomeItem, int fieldId) {
        // fieldId 0, meaning the whole object changed, sets bit 0x2, which lies in both apply
        // masks. Field ids 64 and 75 set 0x4 and 0x8, so only the visibility or only the color is
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        else if (fieldId == 75) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }
}
