/*
 * Binds the health tips list screen to a TipsPresenter, its TipsViewModel item and a
 * HomeBannerState used as a loading indicator. Notifications from the item (slot 0), the presenter
 * (slot 1) and the loading state (slot 2) only set bits in mDirtyFlags. executeBindings then
 * re-reads the values whose masks match and applies them to the error view, the swipe refresh
 * layout, the content layout and the progress bar. The nested scroll view and the recycler view
 * are only looked up by id and receive no bound values.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.behealthy.tips.TipsPresenter;
import pt.alvoria.somossantander.ui.home.behealthy.tips.TipsViewModel;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public class BeHealthyTipsBinding extends TipsListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 5 and 6 are found by id and indices 0 to 4 by binding tag, which is why only
        // those five views have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.be_healthy_tips_list_NestedScroll, 5);
        sViewsWithIds.put(R.id.be_healthy_tips_list_RecyclerView, 6);
    }
    private final LinearLayout contentLayout;
    private final ProgressBar progressBar;

    public BeHealthyTipsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(TipsPresenter viewModel) {
        // Registration in slot 1 makes presenter notifications reach onChangeViewModel; bit 0x2
        // belongs to every mask below, so all values are recomputed.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step lets changes that land during
            // binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TipsPresenter viewModel = this.viewModel;
        int viewModelItemRefreshVisibility = 0;
        int viewModelItemContentVisibility = 0;
        TipsViewModel viewModelItem = null;
        int viewModelIsLoadingSelectedColor = 0;
        HomeBannerState viewModelIsLoading = null;
        int viewModelIsLoadingVisibility = 0;
        int viewModelItemDataVisibility = 0;

        // Bit layout: 0x1 item replaced, 0x2 presenter, 0x4 loading state replaced, 0x8, 0x10 and
        // 0x20 for item properties 62, 20 and 23, 0x40 and 0x80 for loading properties 64 and 75,
        // and 0x100 for a full rebind.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x13bL) != 0) {
                    if (viewModel != null) {
                        viewModelItem = viewModel.getViewModel();
                    }
                    // The item is re-registered on slot 0 each time it is fetched, so a replaced
                    // item stops notifying this binding, and null clears the registration.
                    updateRegistration(0, viewModelItem);


                    if ((dirtyFlags & 0x113L) != 0) {

                            if (viewModelItem != null) {
                                viewModelItemDataVisibility = viewModelItem.getDataVisibility();
                            }
                    }
                    if ((dirtyFlags & 0x123L) != 0) {

                            if (viewModelItem != null) {
                                viewModelItemContentVisibility = viewModelItem.getContentVisibility();
                            }
                    }
                    // Example: an item notification for property 62 sets 0x8, which matches only
                    // 0x13b and 0x10b, so the item is fetched again and only the refresh layout's
                    // visibility is reapplied.
                    if ((dirtyFlags & 0x10bL) != 0) {

                            if (viewModelItem != null) {
                                viewModelItemRefreshVisibility = viewModelItem.getRefreshVisibility();
                            }
                    }
            }
            if ((dirtyFlags & 0x1c6L) != 0) {

                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.getLoadingState();
                    }
                    updateRegistration(2, viewModelIsLoading);


                    if ((dirtyFlags & 0x146L) != 0) {

                            // When the loading state is null, visibility stays 0 (View.VISIBLE)
                            // and the color passed to setProgressColor is 0.
                            if (viewModelIsLoading != null) {
                                viewModelIsLoadingVisibility = viewModelIsLoading.getVisibility();
                            }
                    }
                    if ((dirtyFlags & 0x186L) != 0) {

                            if (viewModelIsLoading != null) {
                                viewModelIsLoadingSelectedColor = viewModelIsLoading.getColor();
                            }
                    }
            }
        }
        if ((dirtyFlags & 0x123L) != 0) {
            // The item's content visibility goes to the error view; contentLayout takes the data
            // visibility instead.
            this.errorView.setVisibility(viewModelItemContentVisibility);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            this.refreshLayout.setVisibility(viewModelItemRefreshVisibility);
        }
        if ((dirtyFlags & 0x113L) != 0) {
            this.contentLayout.setVisibility(viewModelItemDataVisibility);
        }
        if ((dirtyFlags & 0x146L) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingVisibility);
        }
        if ((dirtyFlags & 0x186L) != 0) {
            BindingAdapters.setProgressColor(this.progressBar, viewModelIsLoadingSelectedColor);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is set in every mask used by executeBindings, so this bit alone forces
                // every view to be rebound.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    private BeHealthyTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; each index matches either a tagged view
        // or the id map above.
        super(bindingComponent, root, 3
            , (ErrorView) bindings[3]
            , (NestedScrollView) bindings[5]
            , (RecyclerView) bindings[6]
            , (FrameLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.errorView.setTag(null);
        this.containerFrame.setTag(null);
        this.refreshLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x100 before the first bind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelLoadingState((HomeBannerState) object, fieldId);
            }
            return onChangeViewModel((TipsPresenter) object, fieldId);
        }
        return onChangeViewModelItem((TipsViewModel) object, fieldId);
    }

    private boolean onChangeViewModelItem(TipsViewModel viewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 62) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 20) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 23) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(TipsPresenter viewModel, int fieldId) {
        // Only whole-presenter changes are tracked; other presenter properties return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(HomeBannerState viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 64) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 75) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    // Pending binding changes; all bits are set until the first rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
