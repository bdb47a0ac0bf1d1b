/*
 * Binds a SplashPresenter to a screen of images, containers, progress bars and an error view. It
 * observes three objects as local fields: the presenter, the HomeBannerState from getLoadingState
 * and the SplashViewModel from getViewModel. Each property change on them sets one bit of
 * mDirtyFlags. requestRebind later runs executeBindings, which takes and clears those bits, reads
 * only the getters whose bits are set, and applies visibility, an image URL, a progress colour and
 * a tint to the views. Two PositionClickListener callbacks send clicks on headerIcon and
 * mboundView9 back through onItemClick to the presenter. All writes to mDirtyFlags happen under
 * the instance lock.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.clicks.PositionClickListener;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.ui.home.splash.SplashPresenter;
import pt.alvoria.somossantander.ui.home.splash.SplashViewModel;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public class BeHealthyWeekBinding2 extends BeHealthyWeekBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView mboundView2;
    @NonNull
    private final ProgressBar mboundView12;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ProgressBar mboundView8;
    @NonNull
    private final Button mboundView9;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback13;
    /**
     * Bits 1, 2 and 4 mark the loading state, splash model and presenter as replaced. Bits 8 and
     * 16 are loading-state fields 64 and 75. Bits 32 through 16384 are the ten splash-model
     * fields. Bit 32768 is presenter field 43, and bit 65536 forces a full pass. The -1 start
     * value is overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views found by resource id get fixed slots 13 to 20 in the array that mapBindings fills.
        // Slots 0 to 12 hold the other bound views cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.be_healthy_week_splash_RelativeLayout, 13);
        sViewsWithIds.put(R.id.be_healthy_week_splash_top_FrameLayout, 14);
        sViewsWithIds.put(R.id.be_healthy_week_splash_title, 15);
        sViewsWithIds.put(R.id.be_healthy_week_splash_text, 16);
        sViewsWithIds.put(R.id.be_healthy_items_SwipeRefresh, 17);
        sViewsWithIds.put(R.id.be_healthy_feed_NestedScroll, 18);
        sViewsWithIds.put(R.id.news_header, 19);
        sViewsWithIds.put(R.id.be_healthy_items_RecyclerView, 20);
    }

    public BeHealthyWeekBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks mapBindings for 21 slots, indices 0 to 20, which matches the highest index used by
        // sViewsWithIds and by the casts below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    private BeHealthyWeekBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view, Object[] objArr) {
        // The 3 is the local field count, one for each observed object handled in onFieldChange.
        // The array entries are passed in the superclass constructor's parameter order, not in
        // index order.
        super(bindingComponent, view, 3, (ErrorView) objArr[11], (NestedScrollView) objArr[18], (RecyclerView) objArr[20], (SwipeRefreshLayout) objArr[17], (FrameLayout) objArr[10], (FrameLayout) objArr[0], (ImageView) objArr[2], (PercentRelativeLayout) objArr[13], (TextView) objArr[16], (TextView) objArr[15], (FrameLayout) objArr[14], (ImageView) objArr[4], (FrameLayout) objArr[6], (ImageView) objArr[7], (TextView) objArr[19]);
        this.errorView.setTag(null);
        this.headerContainer.setTag(null);
        this.footerContainer.setTag(null);
        this.headerIcon.setTag(null);
        this.emptyIcon.setTag(null);
        this.loadingContainer.setTag(null);
        this.loadingIcon.setTag(null);
        // Slot 1 is kept as mboundView2. Slots 3, 5, 8, 9 and 12 fill the other private views in
        // the same way.
        this.mboundView2 = (ScrollView) objArr[1];
        this.mboundView2.setTag(null);
        this.mboundView12 = (ProgressBar) objArr[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (FrameLayout) objArr[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) objArr[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (ProgressBar) objArr[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) objArr[9];
        this.mboundView9.setTag(null);
        setRootTag(view);
        // The position numbers tell onItemClick which listener fired. executeBindings attaches
        // position 1 to headerIcon and position 2 to mboundView9.
        this.mCallback14 = new PositionClickListener(this, 2);
        this.mCallback13 = new PositionClickListener(this, 1);
        // Sets bit 65536 so the first executeBindings reads every getter and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 65536L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHomeItem((HomeBannerState) obj, fieldId);
            case 1:
                return onChangeSplashModel((SplashViewModel) obj, fieldId);
            case 2:
                return onChangeViewModel((SplashPresenter) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0, a whole-object change, sets bit 1. Ids 64 and 75 set bits 8 and 16, which
     * refresh mboundView12's visibility and its colour respectively. Any other id returns false.
     */
    private boolean onChangeHomeItem(HomeBannerState homeBannerState, int homeBannerStatusId) {
        if (homeBannerStatusId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        if (homeBannerStatusId == 64) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        if (homeBannerStatusId == 75) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    /**
     * Maps each observed SplashViewModel field id to its own bit, for example id 88 to 32 and id
     * 23 to 16384. Id 0 sets bit 2 so that every splash-driven view is refreshed. Unknown ids
     * return false and cause no rebind.
     */
    private boolean onChangeSplashModel(SplashViewModel splashViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 88) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
                return true;
            }
        } else if (fieldId == 44) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
                return true;
            }
        } else if (fieldId == 126) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
                return true;
            }
        } else if (fieldId == 123) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
                return true;
            }
        } else if (fieldId == 119) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
                return true;
            }
        } else if (fieldId == 121) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
                return true;
            }
        } else if (fieldId == 122) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
                return true;
            }
        } else if (fieldId == 120) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
                return true;
            }
        } else if (fieldId == 62) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
                return true;
            }
        } else if (fieldId != 23) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
                return true;
            }
        }
    }

    /**
     * Only a whole-object change (bit 4) or field 43 (bit 32768, which drives the splash image
     * URL) leads to work. Any other presenter id returns false.
     */
    private boolean onChangeViewModel(SplashPresenter splashPresenter, int splashPresenterId) {
        if (splashPresenterId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (splashPresenterId != 43) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
                return true;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable SplashPresenter splashPresenter) {
        // Moves local field 2 to the new presenter, so changes on the old one stop arriving and
        // changes on the new one reach onChangeViewModel. Passing null just drops the observation.
        updateRegistration(2, splashPresenter);
        this.mViewModel = splashPresenter;
        synchronized (this) {
            // Bit 4 is in every data mask but not in the listener mask 0x10000, so a new presenter
            // refreshes every view without reattaching the click listeners.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyLong;
        HomeBannerState holderHomeItemLoading = null;
        // The bits are taken and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyLong = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SplashPresenter splashPresenter = this.mViewModel;
        String splashImageUrl = null;
        // Every value defaults to 0, which is View.VISIBLE for visibility calls. With a null
        // presenter or a null nested object, the affected views are therefore shown and colours
        // are 0.
        int loadingVisibility = 0;
        int loadingColor = 0;
        int splashImageVisibility = 0;
        int subtitleVisibility = 0;
        int scrollVisibility = 0;
        int topContainerVisibility = 0;
        int topImageVisibility = 0;
        int middleImageVisibility = 0;
        int middleContainerVisibility = 0;
        int progressVisibility = 0;
        int errorVisibility = 0;
        int feedVisibility = 0;
        int progressTint = 0;
        if ((dirtyLong & 0x1ffffL) != 0L) {
            // 0x1001d is bits 1, 4, 8, 16 and 65536. A replaced loading state, either of its two
            // fields, a new presenter or a full pass all re-read getLoadingState.
            if ((dirtyLong & 0x1001dL) != 0L) {
                if (splashPresenter != null) {
                    holderHomeItemLoading = splashPresenter.getLoadingState();
                }
                // The registration runs even when the result is null. This moves slot 0 to the
                // current loading state, so onChangeHomeItem hears its later changes and stops
                // hearing the old one.
                updateRegistration(0, holderHomeItemLoading);
                // Example: a loading-state change on field 64 sets bit 8. That bit is in 0x1000d
                // but not in 0x10015, so only the visibility is re-read and applied to
                // mboundView12.
                if ((dirtyLong & 0x1000dL) != 0L && holderHomeItemLoading != null) {
                    loadingVisibility = holderHomeItemLoading.getVisibility();
                }
                if ((dirtyLong & 0x10015L) != 0L && holderHomeItemLoading != null) {
                    loadingColor = holderHomeItemLoading.getColor();
                }
            }
            // 0x18004 is bits 4, 32768 and 65536, so the URL is reloaded only for a new presenter,
            // presenter field 43 or a full pass.
            if ((dirtyLong & 0x18004L) != 0L && splashPresenter != null) {
                splashImageUrl = splashPresenter.getSplashImageUrl();
            }
            // 0x17fe6 covers bits 2, 4, 32 to 16384 and 65536. Each inner mask adds just its own
            // field bit to 2, 4 and 65536; for example, 0x10206 adds 512 for field 119.
            if ((dirtyLong & 0x17fe6L) != 0L) {
                // The nested model is fetched again on each such pass, so a presenter that swaps
                // its SplashViewModel is followed, and slot 1 is re-registered to it.
                SplashViewModel splashModel = splashPresenter != null ? splashPresenter.getViewModel() : null;
                updateRegistration(1, splashModel);
                if ((dirtyLong & 0x10206L) != 0L && splashModel != null) {
                    subtitleVisibility = splashModel.getSubtitleVisibility();
                }
                if ((dirtyLong & 0x10026L) != 0L && splashModel != null) {
                    scrollVisibility = splashModel.getImageVisibility();
                }
                if ((dirtyLong & 0x10086L) != 0L && splashModel != null) {
                    topContainerVisibility = splashModel.getVideoVisibilityState();
                }
                if ((dirtyLong & 0x10106L) != 0L && splashModel != null) {
                    topImageVisibility = splashModel.getDefaultModeVisibility();
                }
                if ((dirtyLong & 0x10806L) != 0L && splashModel != null) {
                    middleImageVisibility = splashModel.getFirstModeVisibility();
                }
                if ((dirtyLong & 0x10406L) != 0L && splashModel != null) {
                    middleContainerVisibility = splashModel.getSecondModeVisibility();
                }
                if ((dirtyLong & 0x11006L) != 0L && splashModel != null) {
                    progressVisibility = splashModel.getLayoutState();
                }
                if ((dirtyLong & 0x14006L) != 0L && splashModel != null) {
                    errorVisibility = splashModel.getButtonVisibility();
                }
                if ((dirtyLong & 0x12006L) != 0L && splashModel != null) {
                    feedVisibility = splashModel.getTextVisibility();
                }
                if ((dirtyLong & 0x10046L) != 0L && splashModel != null) {
                    splashImageVisibility = splashModel.getSplashVisibility();
                }
            }
            // The tint comes from the presenter itself and is re-read only on bit 4 or 65536, so
            // no single field notification refreshes it.
            if ((dirtyLong & 0x10004L) != 0L && splashPresenter != null) {
                progressTint = splashPresenter.getBackgroundColor();
            }
        }
        // Each setter below uses the same mask that guarded its getter, so a view is touched only
        // when its own source changed. For instance, errorView takes getButtonVisibility on field
        // 23, which is bit 16384.
        if ((dirtyLong & 0x14006L) != 0L) {
            this.errorView.setVisibility(errorVisibility);
        }
        if ((dirtyLong & 0x12006L) != 0L) {
            this.headerContainer.setVisibility(feedVisibility);
        }
        // Listeners are attached only on a full pass, and the constructor's invalidateAll
        // guarantees one for the first run.
        if ((dirtyLong & 0x10000L) != 0L) {
            this.headerIcon.setOnClickListener(this.mCallback13);
            this.mboundView9.setOnClickListener(this.mCallback14);
        }
        if ((dirtyLong & 0x10046L) != 0L) {
            this.headerIcon.setVisibility(splashImageVisibility);
        }
        // BindingAdapters.loadImage receives null when no presenter is bound.
        if ((dirtyLong & 0x18004L) != 0L) {
            BindingAdapters.loadImage(this.headerIcon, splashImageUrl);
        }
        if ((dirtyLong & 0x10106L) != 0L) {
            this.emptyIcon.setVisibility(topImageVisibility);
        }
        if ((dirtyLong & 0x10406L) != 0L) {
            this.loadingContainer.setVisibility(middleContainerVisibility);
        }
        if ((dirtyLong & 0x10806L) != 0L) {
            this.loadingIcon.setVisibility(middleImageVisibility);
        }
        if ((dirtyLong & 0x10026L) != 0L) {
            this.mboundView2.setVisibility(scrollVisibility);
        }
        if ((dirtyLong & 0x1000dL) != 0L) {
            this.mboundView12.setVisibility(loadingVisibility);
        }
        // mboundView12 takes both its visibility and its colour from the loading state. Each has
        // its own bit, so one field change does not redo the other.
        if ((dirtyLong & 0x10015L) != 0L) {
            BindingAdapters.setProgressColor(this.mboundView12, loadingColor);
        }
        if ((dirtyLong & 0x10086L) != 0L) {
            this.mboundView3.setVisibility(topContainerVisibility);
        }
        if ((dirtyLong & 0x10206L) != 0L) {
            this.mboundView5.setVisibility(subtitleVisibility);
        }
        if ((dirtyLong & 0x11006L) != 0L) {
            this.mboundView8.setVisibility(progressVisibility);
        }
        // mboundView8 takes its visibility from getLayoutState but its tint from the presenter's
        // getBackgroundColor.
        if ((dirtyLong & 0x10004L) != 0L) {
            BindingAdapters.setProgressTint(this.mboundView8, progressTint);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean hasPresenter = false;
        switch (position) {
            case 1:
                SplashPresenter splashPresenter = this.mViewModel;
                if (splashPresenter != null) {
                    hasPresenter = true;
                }
                if (hasPresenter) {
                    splashPresenter.onSplashClick();
                    return;
                }
                return;
            case 2:
                splashPresenter = this.mViewModel;
                if (splashPresenter != null) {
                    hasPresenter = true;
                }
                if (hasPresenter) {
                    splashPresenter.onContinue();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
