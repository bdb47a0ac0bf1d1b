/*
 * Binds a BeHealthyPresenter to a web view layout, but only the progress bar receives values: its
 * visibility and color come from the HomeBannerState that the presenter's getNavigator() returns.
 * The presenter is observed under local id 0 and the navigator under local id 1, and their changes
 * set bits in mDirtyFlags. executeBindings() takes and clears those bits, fetches the navigator
 * and writes only the progress-bar properties whose bits are set. The web view and error view are
 * found by id and handed to the superclass without values.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.ui.home.behealthy.tips2.BeHealthyPresenter;
import pt.alvoria.somossantander.ui.widget.ErrorView;
import pt.alvoria.somossantander.ui.widget.WebViewPlus;

public class BeHealthyWebViewBindingImpl extends WebHammerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The web view and error view sit at indexes 2 and 3 of the four-slot array; indexes 0 and
        // 1 are the tagged root and progress bar.
        sViewsWithIds.put(R.id.be_healthy_WebView, 2);
        sViewsWithIds.put(R.id.be_healthy_ErrorView, 3);
    }
    // views
    private final FrameLayout mboundView0;

    public BeHealthyWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BeHealthyWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ProgressBar) bindings[1]
            , (ErrorView) bindings[3]
            , (WebViewPlus) bindings[2]
            );
        // Only the two tagged views have their tags cleared.
        this.progressBar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x10 is part of 0x1f, 0x17 and 0x1b, so this value alone
                // drives a full pass.
                mDirtyFlags = 0x10L;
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
    public void setViewModel(BeHealthyPresenter ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWebView((BeHealthyPresenter) object, fieldId);
            case 1 :
                return onChangeViewModelNavigator((HomeBannerState) object, fieldId);
        }
        return false;
    }
    /**
     * Only id 0, the presenter as a whole, is tracked (0x1); any other presenter property returns
     * false.
     */
    private boolean onChangeViewModelWebView(BeHealthyPresenter ViewModelWebView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 marks the navigator object (0x2); ids 64 and 75 mark its visibility (0x4) and color
     * (0x8).
     */
    private boolean onChangeViewModelNavigator(HomeBannerState ViewModelNavigator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // With no presenter or no navigator, both stay 0, so the bar becomes View.VISIBLE and
        // setProgressColor receives 0.
        int viewModelNavigatorVisibility = 0;
        int viewModelNavigatorColor = 0;
        BeHealthyPresenter viewModelWebView = mViewModel;
        HomeBannerState viewModelNavigator = null;

        // 0x1f covers all five flags, so any pending bit fetches the navigator again and registers
        // it under local id 1.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (viewModelWebView != null) {
                    viewModelNavigator = viewModelWebView.getNavigator();
                }
                updateRegistration(1, viewModelNavigator);
                // Example: a color change (id 75) sets 0x8; 0x8 & 0x17 is zero and 0x8 & 0x1b is
                // not, so only setProgressColor runs.
                if ((dirtyFlags & 0x17L) != 0 && viewModelNavigator != null) {
                    viewModelNavigatorVisibility = viewModelNavigator.getVisibility();
                }
                if ((dirtyFlags & 0x1bL) != 0 && viewModelNavigator != null) {
                    viewModelNavigatorColor = viewModelNavigator.getColor();
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.progressBar.setVisibility(viewModelNavigatorVisibility);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            BindingAdapters.setProgressColor(this.progressBar, viewModelNavigatorColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.navigator
        flag 2 (0x4L): viewModel.navigator.visibility
        flag 3 (0x8L): viewModel.navigator.color
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
