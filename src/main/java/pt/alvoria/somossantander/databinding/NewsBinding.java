/*
 * Binds a NewsPresenter to a feed layout's error view and progress bar. It observes three objects
 * as local fields: the presenter (slot 1), the NewsLoadingViewModel from getLoadingState (slot 0)
 * and the HomeBannerState from getLoader (slot 2). Their change notifications become bits of
 * mDirtyFlags. executeBindings takes and clears those bits, re-reads only the affected getters,
 * and applies the error view's visibility and the progress bar's visibility and colour. All
 * updates to mDirtyFlags happen under the instance lock.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.ui.home.news.NewsLoadingViewModel;
import pt.alvoria.somossantander.ui.home.news.NewsPresenter;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public class NewsBinding extends NewsFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ProgressBar mboundView2;
    /**
     * Bits 1, 2 and 4 mark the loading model, presenter and loader as replaced. Bit 8 is
     * loading-model field 23, bits 16 and 32 are loader fields 64 and 75, and bit 64 forces a full
     * pass. The constructor's invalidateAll overwrites the -1 start value.
     */
    private long mDirtyFlags = -1L;

    static {
        // Views found by id occupy slots 3 to 6 of the seven-slot array that mapBindings fills.
        // Slots 0 to 2 hold the content container, the error view and the progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_items_SwipeRefresh, 3);
        sViewsWithIds.put(R.id.news_feed_NestedScroll, 4);
        sViewsWithIds.put(R.id.news_header, 5);
        sViewsWithIds.put(R.id.news_items_RecyclerView, 6);
    }

    public NewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 3 is the local field count, one for each observed object. The array entries are
        // passed in the superclass constructor's parameter order.
        super(bindingComponent, root, 3, (ErrorView) bindings[1], (NestedScrollView) bindings[4], (FrameLayout) bindings[0], (TextView) bindings[5], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[3]);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.errorView.setTag(null);
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 64, which every mask in executeBindings contains (75, 86, 102, 118 and 127),
            // so the next pass re-reads every getter.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemModel((NewsLoadingViewModel) object, fieldId);
            case 1:
                return onChangeViewModel((NewsPresenter) object, fieldId);
            case 2:
                return onChangeHomeItem((HomeBannerState) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A whole-object change sets bit 1 and field 23 sets bit 8. Both bits fall in mask 75, so
     * either one refreshes the error view's visibility.
     */
    private boolean onChangeItemModel(NewsLoadingViewModel itemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId != 23) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        }
    }

    /**
     * Only a whole-object change is observed. Any specific presenter property id returns false and
     * causes no rebind.
     */
    private boolean onChangeViewModel(NewsPresenter newsPresenter, int newsPresenterId) {
        if (newsPresenterId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 4 for a whole-object change, bit 16 for field 64 (progress visibility) and bit 32
     * for field 75 (progress colour).
     */
    private boolean onChangeHomeItem(HomeBannerState homeBannerState, int homeBannerStatusId) {
        if (homeBannerStatusId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        if (homeBannerStatusId == 64) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
                return true;
            }
        }
        if (homeBannerStatusId == 75) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NewsPresenter newsPresenter) {
        // Moves local field 1 to the new presenter so onChangeViewModel follows it. Bit 2 is in
        // masks 75, 86 and 102, so all three outputs are recomputed.
        updateRegistration(1, newsPresenter);
        this.mViewModel = newsPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int visibility = 0;
        HomeBannerState holderHomeItemLoading = null;
        // The snapshot and reset happen under the lock, so notifications arriving during this pass
        // set new bits and schedule another rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NewsPresenter newsPresenter = this.mViewModel;
        int viewModelVisibility = 0;
        int itemModelColor = 0;
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 75) != 0) {
                // The loading model is re-fetched and re-registered as slot 0 on each such pass,
                // so a replaced model is followed. With no presenter, the visibility stays 0,
                // which is View.VISIBLE.
                NewsLoadingViewModel itemModel = newsPresenter != null ? newsPresenter.getLoadingState() : null;
                updateRegistration(0, itemModel);
                if (itemModel != null) {
                    viewModelVisibility = itemModel.getVisibility();
                }
            }
            if ((dirtyFlags & 118) != 0) {
                if (newsPresenter != null) {
                    holderHomeItemLoading = newsPresenter.getLoader();
                }
                updateRegistration(2, holderHomeItemLoading);
                // Example: loader field 75 sets bit 32. Since 32 & 86 is 0 and 32 & 102 is 32,
                // only the colour is read and applied.
                if ((dirtyFlags & 86) != 0 && holderHomeItemLoading != null) {
                    visibility = holderHomeItemLoading.getVisibility();
                }
                if ((dirtyFlags & 102) != 0 && holderHomeItemLoading != null) {
                    itemModelColor = holderHomeItemLoading.getColor();
                }
            }
        }
        if ((dirtyFlags & 86) != 0) {
            this.mboundView2.setVisibility(visibility);
        }
        if ((dirtyFlags & 102) != 0) {
            BindingAdapters.setProgressColor(this.mboundView2, itemModelColor);
        }
        if ((dirtyFlags & 75) != 0) {
            // The error view's visibility comes from the loading model, not from the loader that
            // drives mboundView2.
            this.errorView.setVisibility(viewModelVisibility);
        }
    }
}
