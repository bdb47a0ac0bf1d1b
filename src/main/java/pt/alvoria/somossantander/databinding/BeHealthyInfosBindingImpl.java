/*
 * Binds an InfosListPresenter to a screen with an error view, a content container, an empty-state
 * layout and a progress bar. Observation runs on three levels: the presenter under local id 1, the
 * InfosListViewModel from its getViewModel() under local id 0, and the HomeBannerState from
 * getProgressController() under local id 2. Each change sets bits in mDirtyFlags.
 * executeBindings() takes and clears those bits, fetches the inner objects again when their bits
 * call for it, registers them, and writes visibilities and the progress color.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.ui.home.behealthy.infos.InfosListPresenter;
import pt.alvoria.somossantander.ui.home.behealthy.infos.InfosListViewModel;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public class BeHealthyInfosBindingImpl extends InfosListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views are found by id rather than by binding tag; mapBindings puts them at
        // indexes 5 to 7 of the eight-slot array, and they are passed to the superclass with no
        // value bound to them here.
        sViewsWithIds.put(R.id.be_healthy_infos_SwipeRefresh, 5);
        sViewsWithIds.put(R.id.be_healthy_infos_NestedScrollView, 6);
        sViewsWithIds.put(R.id.be_healthy_infos_RecyclerView, 7);
    }
    // views
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView2;
    private final ProgressBar mboundView4;

    public BeHealthyInfosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BeHealthyInfosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the local ids 0 to 2 handled in onFieldChange(int, Object, int).
        super(bindingComponent, root, 3
            , (ErrorView) bindings[3]
            , (FrameLayout) bindings[1]
            , (NestedScrollView) bindings[6]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[5]
            );
        // Only bound views, indexes 0 to 4, have their tags cleared; the views found by id keep
        // theirs.
        this.errorView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // The first full pass is scheduled here, so the views get values before any presenter is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning leaves just the invalidate-all bit (0x100), and every mask in
                // executeBindings() contains that bit.
                mDirtyFlags = 0x100L;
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
    public void setViewModel(InfosListPresenter ViewModel) {
        // The presenter uses local id 1, which onFieldChange sends to onChangeViewModelInfos; ids
        // 0 and 2 belong to objects reached through it and are registered only in
        // executeBindings().
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoItem((InfosListViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelInfos((InfosListPresenter) object, fieldId);
            case 2 :
                return onChangeViewModelInfosNavigator((HomeBannerState) object, fieldId);
        }
        return false;
    }
    /**
     * Per the flag mapping, id 0 marks the whole inner view model (0x1) and ids 62, 20 and 23 mark
     * contentVisibility (0x8), emptyVisibility (0x10) and errorVisibility (0x20).
     */
    private boolean onChangeViewModelInfoItem(InfosListViewModel ViewModelInfoItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only id 0 is handled; any other presenter property returns false and triggers nothing.
     */
    private boolean onChangeViewModelInfos(InfosListPresenter ViewModelInfos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 marks the controller object (0x4); ids 64 and 75 mark its visibility (0x40) and color
     * (0x80).
     */
    private boolean onChangeViewModelInfosNavigator(HomeBannerState ViewModelInfosNavigator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        // Defaults of 0 are written when the presenter or an inner object is null; 0 is
        // View.VISIBLE, so those views are then shown.
        int viewModelInfoItemEmptyVisibility = 0;
        int viewModelInfoItemContentVisibility = 0;
        int viewModelInfoItemErrorVisibility = 0;
        int viewModelInfosNavigatorVisibility = 0;
        int viewModelInfosNavigatorColor = 0;
        InfosListViewModel viewModelInfoItem = null;
        InfosListPresenter viewModelInfos1 = mViewModel;
        HomeBannerState viewModelInfosNavigator = null;

        // 0x1ff covers all nine flags.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x13b = 0x100 | 0x20 | 0x10 | 0x8 | 0x2 | 0x1: a change to the presenter, the inner
            // view model or its three visibilities fetches getViewModel() again, while the
            // progress-controller bits 0x4, 0x40 and 0x80 do not.
            if ((dirtyFlags & 0x13bL) != 0) {
                if (viewModelInfos1 != null) {
                    viewModelInfoItem = viewModelInfos1.getViewModel();
                }
                // Registering under local id 0 routes the inner view model's changes to
                // onChangeViewModelInfoItem, and runs each time it is fetched, so a replacement
                // object is observed from then on.
                updateRegistration(0, viewModelInfoItem);
                // Example: an errorVisibility change sets 0x20; 0x20 & 0x113 and 0x20 & 0x10b are
                // zero, so only the 0x123 branch reads a value and only errorView is written
                // later.
                if ((dirtyFlags & 0x113L) != 0 && viewModelInfoItem != null) {
                    viewModelInfoItemEmptyVisibility = viewModelInfoItem.getEmptyVisibility();
                }
                if ((dirtyFlags & 0x123L) != 0 && viewModelInfoItem != null) {
                    viewModelInfoItemErrorVisibility = viewModelInfoItem.getErrorVisibility();
                }
                if ((dirtyFlags & 0x10bL) != 0 && viewModelInfoItem != null) {
                    viewModelInfoItemContentVisibility = viewModelInfoItem.getContentVisibility();
                }
            }
            // 0x1c6 = 0x100 | 0x80 | 0x40 | 0x4 | 0x2: the progress controller is fetched again
            // for presenter, controller or invalidate-all changes, but not when only the inner
            // view model (0x1) changed.
            if ((dirtyFlags & 0x1c6L) != 0) {
                if (viewModelInfos1 != null) {
                    viewModelInfosNavigator = viewModelInfos1.getProgressController();
                }
                // Registering under local id 2 routes the controller's visibility and color
                // changes to onChangeViewModelInfosNavigator.
                updateRegistration(2, viewModelInfosNavigator);
                if ((dirtyFlags & 0x146L) != 0 && viewModelInfosNavigator != null) {
                    viewModelInfosNavigatorVisibility = viewModelInfosNavigator.getVisibility();
                }
                if ((dirtyFlags & 0x186L) != 0 && viewModelInfosNavigator != null) {
                    viewModelInfosNavigatorColor = viewModelInfosNavigator.getColor();
                }
            }
        }
        // Each view is written under the same mask used to read its value, so views whose inputs
        // are clean keep their state.
        if ((dirtyFlags & 0x123L) != 0) {
            this.errorView.setVisibility(viewModelInfoItemErrorVisibility);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            this.container.setVisibility(viewModelInfoItemContentVisibility);
        }
        if ((dirtyFlags & 0x113L) != 0) {
            this.mboundView2.setVisibility(viewModelInfoItemEmptyVisibility);
        }
        if ((dirtyFlags & 0x146L) != 0) {
            this.mboundView4.setVisibility(viewModelInfosNavigatorVisibility);
        }
        if ((dirtyFlags & 0x186L) != 0) {
            BindingAdapters.setProgressColor(this.mboundView4, viewModelInfosNavigatorColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.progressController
        flag 3 (0x8L): viewModel.viewModel.contentVisibility
        flag 4 (0x10L): viewModel.viewModel.emptyVisibility
        flag 5 (0x20L): viewModel.viewModel.errorVisibility
        flag 6 (0x40L): viewModel.progressController.visibility
        flag 7 (0x80L): viewModel.progressController.color
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
