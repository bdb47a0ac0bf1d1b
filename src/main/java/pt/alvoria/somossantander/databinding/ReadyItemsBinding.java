/*
 * Binds a ReadyPresenter to a progress bar and an error view through two nested observables the
 * presenter exposes. A ReadyViewModel's visibility drives the error view, and a HomeBannerState's
 * visibility and colour drive the progress bar. Each pass fetches these nested objects again and
 * registers them in slots 0 and 2, so replacing one on the presenter moves change tracking to the
 * new instance. Property callbacks set dirty bits, and executeBindings consumes them under the
 * lock, writing only the views whose mask matches.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.ui.home.readyfeed.ReadyPresenter;
import pt.alvoria.somossantander.ui.home.readyfeed.ReadyViewModel;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public class ReadyItemsBinding extends ReadyViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ProgressBar progressBar;
    // One bit per observed property; bit 6 (64) marks a full invalidation
    private long mDirtyFlags = -1L;

    static {
        // The swipe-refresh layout and the recycler view are located by these ids into slots 3 and
        // 4.
        sViewsWithIds.put(R.id.ready_items_SwipeRefresh, 3);
        sViewsWithIds.put(R.id.ready_items_RecyclerView, 4);
    }

    public ReadyItemsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views: slots 0 to 2 by tag, and slots 3 and 4 by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReadyItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: 0 for the ReadyViewModel, 1 for the presenter and 2
        // for the HomeBannerState.
        super(bindingComponent, root, 3, (ErrorView) bindings[1], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (FrameLayout) bindings[0]);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.errorView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ReadyPresenter viewModel) {
        // Tracks the presenter in slot 1, and its dirty bit 1 (value 2) is part of every
        // nested-object mask, so a new presenter causes both nested objects to be fetched again.
        updateRegistration(1, viewModel);
        readyPresenter = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ReadyViewModel viewModelHeader;
        HomeBannerState viewModelUseCase;
        int viewModelHeaderVisibility;
        int viewModelUseCaseVisibility;
        int viewModelUseCaseColor;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReadyPresenter viewModel = readyPresenter;
        // 127 covers bits 0 to 6, so nothing is read when no tracked bit is set.
        if ((dirtyFlags & 127) != 0) {
            // 75 is 64 + 8 + 2 + 1: the ReadyViewModel is re-read on invalidation, on property id
            // 23 (bit 3), on a presenter change (bit 1), or when the ReadyViewModel itself changes
            // (bit 0).
            if ((dirtyFlags & 75) != 0) {
                if (viewModel != null) {
                    viewModelHeader = viewModel.getViewModel();
                } else {
                    viewModelHeader = null;
                }
                // Registration runs even when the value is null, which unregisters the previous
                // ReadyViewModel so it no longer triggers rebinds.
                updateRegistration(0, viewModelHeader);
                if (viewModelHeader != null) {
                    viewModelHeaderVisibility = viewModelHeader.getVisibility();
                } else {
                    // A missing ReadyViewModel yields 0, View.VISIBLE, so the error view is shown.
                    viewModelHeaderVisibility = 0;
                }
            } else {
                viewModelHeaderVisibility = 0;
            }
            // 118 is 64 + 32 + 16 + 4 + 2, so the HomeBannerState is re-fetched on invalidation,
            // on a presenter change, on its own change, or on either of its tracked properties.
            if ((dirtyFlags & 118) != 0) {
                if (viewModel != null) {
                    viewModelUseCase = viewModel.getUseCase();
                } else {
                    viewModelUseCase = null;
                }
                updateRegistration(2, viewModelUseCase);
                // 86 is 64 + 16 + 4 + 2, so visibility follows property id 64 (bit 4). For
                // example, property id 75 sets the flags to 32: 32 & 118 is nonzero, so the state
                // is re-fetched, but 32 & 86 is zero, so visibility is neither read nor written.
                if ((dirtyFlags & 86) == 0 || viewModelUseCase == null) {
                    viewModelUseCaseVisibility = 0;
                } else {
                    viewModelUseCaseVisibility = viewModelUseCase.getVisibility();
                }
                // 102 is 64 + 32 + 4 + 2, so the colour follows property id 75 (bit 5). In that
                // same example, 32 & 102 is nonzero, so only the colour is applied.
                if ((dirtyFlags & 102) == 0 || viewModelUseCase == null) {
                    viewModelUseCaseColor = 0;
                } else {
                    viewModelUseCaseColor = viewModelUseCase.getColor();
                }
            } else {
                viewModelUseCaseVisibility = 0;
                viewModelUseCaseColor = 0;
            }
        } else {
            viewModelUseCaseVisibility = 0;
            viewModelUseCaseColor = 0;
            viewModelHeaderVisibility = 0;
        }
        // Writes use the same masks as the reads, so a view changes only when its value was
        // recomputed.
        if ((86 & dirtyFlags) != 0) {
            this.progressBar.setVisibility(viewModelUseCaseVisibility);
        }
        if ((102 & dirtyFlags) != 0) {
            // Applies the colour through the app's own binding adapter rather than a ProgressBar
            // setter.
            BindingAdapters.setProgressColor(this.progressBar, viewModelUseCaseColor);
        }
        if ((dirtyFlags & 75) != 0) {
            this.errorView.setVisibility(viewModelHeaderVisibility);
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ReadyViewModel) object, fieldId);
            case 1:
                return onChangeHomeItem((ReadyPresenter) object, fieldId);
            case 2:
                return onChangeSummary((HomeBannerState) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * The ReadyViewModel reacts only to id 0 (everything changed) and id 23; any other property id
     * is ignored.
     */
    private boolean onChangeHeader(ReadyViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 23) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    private boolean onChangeHomeItem(ReadyPresenter readyPresenter, int fieldId) {
        // Only a whole-presenter change (id 0) marks it dirty; changes to the presenter's
        // individual properties request no rebind here.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * The HomeBannerState reacts to id 0 and to ids 64 and 75; each maps to its own bit so
     * visibility and colour can update independently.
     */
    private boolean onChangeSummary(HomeBannerState homeBannerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 75) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 6 suffices, because 64 is part of every mask in executeBindings.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }
}
