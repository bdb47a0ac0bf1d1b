/*
 * Binds the news detail layout to a NewsDetailPresenter, driving an ErrorView, a plain View and a
 * ProgressBar from two observable objects the presenter exposes. setViewModel and the change
 * callbacks set bits in mDirtyFlags. executeBindings snapshots those bits, reads only the values
 * they mark as stale, observes the objects it reads, and applies visibility and progress color.
 * The included metadata layout is kept in step: invalidation, pending checks, the lifecycle owner
 * and binding execution are forwarded to it.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewsDetailBinding extends NewsDetailsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The binding array has 13 slots. The include hosted at slot 1, the container FrameLayout,
    // inflates view_news_metadata, and its NewsMetadataBinding lands in slot 5.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1
        , new String[] {"view_news_metadata"}
        , new int[] {5}
        , new int[] {pt.alvoria.somossantander.R.layout.view_news_metadata});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(pt.alvoria.somossantander.R.id.news_detail_NestedScroll, 6);
    sViewsWithIds.put(pt.alvoria.somossantander.R.id.news_detail_ImageView, 7);
    sViewsWithIds.put(pt.alvoria.somossantander.R.id.news_detail_big_TextView, 8);
    sViewsWithIds.put(pt.alvoria.somossantander.R.id.separator, 9);
    sViewsWithIds.put(pt.alvoria.somossantander.R.id.news_detail_TextView, 10);
    sViewsWithIds.put(pt.alvoria.somossantander.R.id.news_lead_TextView, 11);
    sViewsWithIds.put(pt.alvoria.somossantander.R.id.news_detail_RecyclerView, 12);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.view.View mboundView3;
  @NonNull
  private final android.widget.ProgressBar mboundView4;

  public NewsDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private NewsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observable local fields are reserved: 0 for the loading-state object, 1 for the
    // metadata binding, 2 for the presenter and 3 for the loader state. onFieldChange dispatches
    // on these indices.
    super(bindingComponent, root, 4
        , (android.widget.FrameLayout) bindings[1]
        , (pt.alvoria.somossantander.databinding.NewsMetadataBinding) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (pt.alvoria.somossantander.ui.widget.ErrorView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ProgressBar) bindings[4];
    this.mboundView4.setTag(null);
    this.container.setTag(null);
    this.errorView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is set by no field callback, but every mask in executeBindings includes it, so a
        // full invalidation recomputes and reapplies every value.
        mDirtyFlags = 0x80L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable pt.alvoria.somossantander.ui.home.news.detail.NewsDetailPresenter ViewModel) {
    // Registering under field 2 moves observation from the previous presenter to this one, so only
    // the current presenter's notifications mark this binding dirty.
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 is in both read masks, 0x95 and 0xec, so a new presenter causes the loading
        // state and the loader to be read again.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDetail((pt.alvoria.somossantander.ui.home.news.detail.NewsDetailLoadingViewModel) object, fieldId);
      case 1 :
        return onChangeMetadata((pt.alvoria.somossantander.databinding.NewsMetadataBinding) object, fieldId);
      case 2 :
        return onChangeViewModel((pt.alvoria.somossantander.ui.home.news.detail.NewsDetailPresenter) object, fieldId);
      case 3 :
        return onChangeStatus((pt.alvoria.somossantander.ui.home.HomeBannerState) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDetail(pt.alvoria.somossantander.ui.home.news.detail.NewsDetailLoadingViewModel Detail, int fieldId) {
    // fieldId 0 (the whole object) sets 0x1 and fieldId 23 sets 0x10. Both bits fall in mask 0x95,
    // so either one refreshes only the ErrorView visibility.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 23) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMetadata(pt.alvoria.somossantander.databinding.NewsMetadataBinding Metadata, int fieldId) {
    // Bit 0x2 appears in no mask in executeBindings (0xfd omits it), so a metadata change
    // reapplies nothing here. The included layout rebinds its own views.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(pt.alvoria.somossantander.ui.home.news.detail.NewsDetailPresenter ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatus(pt.alvoria.somossantander.ui.home.HomeBannerState Status, int fieldId) {
    // fieldId 0 sets 0x8, which falls in both the visibility and color masks. 64 sets 0x20, which
    // falls only in visibility mask 0xac. 75 sets 0x40, which falls only in color mask 0xcc. A
    // color change therefore leaves visibility untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 64) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 75) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change reported during this pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int detailLoadingVisible = 0;
    int statusVisibleViewVisibleGone = 0;
    pt.alvoria.somossantander.ui.home.news.detail.NewsDetailPresenter viewModel = mViewModel;
    pt.alvoria.somossantander.ui.home.news.detail.NewsDetailLoadingViewModel detail = null;
    int statusColor = 0;
    pt.alvoria.somossantander.ui.home.HomeBannerState status = null;

    // 0xfd covers every bit except 0x2, so when only the metadata changed, no model value is read.
    if ((dirtyFlags & 0xfdL) != 0) {

        // 0x95 = 0x80 | 0x10 | 0x4 | 0x1: a full invalidation, field 23 of the loading state, a
        // new presenter, or a new loading-state object.
        if ((dirtyFlags & 0x95L) != 0) {
          // read detail
          detail = ((viewModel != null) ? viewModel.getLoadingState() : null);
          updateRegistration(0, detail);
          // With no presenter or no loading state, the value falls back to 0, which is
          // View.VISIBLE.
          detailLoadingVisible = ((detail != null) ? detail.getVisibility() : 0);
        }
        // 0xec = 0x80 | 0x40 | 0x20 | 0x8 | 0x4 is the union of 0xac and 0xcc, so the status is
        // read whenever either its visibility or its color will be applied.
        if ((dirtyFlags & 0xecL) != 0) {
          // read status
          status = ((viewModel != null) ? viewModel.getLoader() : null);
          updateRegistration(3, status);
          if ((dirtyFlags & 0xacL) != 0) {
            statusVisibleViewVisibleGone = ((status != null) ? status.getVisibility() : 0);
          }
          if ((dirtyFlags & 0xccL) != 0) {
            statusColor = ((status != null) ? status.getColor() : 0);
          }
        }
    }
    if ((dirtyFlags & 0xacL) != 0) {

      this.mboundView3.setVisibility(statusVisibleViewVisibleGone);
      this.mboundView4.setVisibility(statusVisibleViewVisibleGone);
    }
    if ((dirtyFlags & 0xccL) != 0) {

      pt.alvoria.somossantander.ui.helpers.BindingAdapters.setProgressColor(this.mboundView4, statusColor);
    }
    if ((dirtyFlags & 0x95L) != 0) {

      this.errorView.setVisibility(detailLoadingVisible);
    }
    // Runs the included metadata layout's pending bindings in the same pass.
    executeBindingsOn(includedLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
