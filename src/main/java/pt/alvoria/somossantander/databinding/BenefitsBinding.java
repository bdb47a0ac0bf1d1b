/*
 * Binds a progress bar to the HomeBannerState that a BenefitsViewModel returns, setting the bar's
 * visibility and colour. setWebPage stores the model and marks it dirty. onFieldChange sends slot
 * 0 (the model) and slot 1 (the progress state) to handlers that OR bits into mDirtyFlags under
 * synchronized(this). executeBindings copies and clears the flags, then applies only the values
 * whose mask matches. The web view and error view are only located by id and receive no bound
 * values.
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
import pt.alvoria.somossantander.ui.home.categories.BenefitsViewModel;
import pt.alvoria.somossantander.ui.widget.ErrorView;
import pt.alvoria.somossantander.ui.widget.WebViewPlus;

@SuppressWarnings ( "unchecked" )
public class BenefitsBinding extends WebBenefitsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // The web view goes to slot 2 and the error view to slot 3, both by id. The progress bar (slot
    // 1) and the root (slot 0) are found by binding tags.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put( R.id.benefits_WebView, 2 );
        sViewsWithIds.put( R.id.benefits_ErrorView, 3 );
    }

    private final FrameLayout rootLayout;
    // -1 keeps hasPendingBindings true until invalidateAll narrows the flags to 0x10.
    private long mDirtyFlags = -1;

    public BenefitsBinding ( DataBindingComponent bindingComponent, View root ) {
        // 4 is the length of the bindings array, covering slots 0–3.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 4, sIncludes
                , sViewsWithIds ) );
    }

    private BenefitsBinding ( DataBindingComponent bindingComponent, View root,
                              Object[] bindings ) {
        // 2 observable slots: 0 for the view model and 1 for its progress state.
        super( bindingComponent, root, 2,
                ( ProgressBar ) bindings[ 1 ], ( ErrorView ) bindings[ 3 ], ( WebViewPlus ) bindings[ 2 ] );
        this.progressBar.setTag( null );
        this.rootLayout = ( FrameLayout ) bindings[ 0 ];
        this.rootLayout.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings () {
        synchronized ( this ) {
            if ( mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll () {
        synchronized ( this ) {
            // 0x10 is in every mask used in executeBindings, so a full invalidate reapplies both
            // visibility and colour.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setWebPage ( BenefitsViewModel WebPage ) {
        // Slot 0 makes the model's own change notifications reach onChangeViewModel.
        updateRegistration( 0, WebPage );
        this.viewModel = WebPage;
        synchronized ( this ) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged( 127 );
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange ( int localFieldId, Object object, int fieldId ) {
        switch ( localFieldId ) {
            case 0:
                return onChangeViewModel( ( ( BenefitsViewModel ) object ), fieldId );
            case 1:
                return onChangeProgressState( ( ( HomeBannerState ) object ), fieldId );
        }
        return false;
    }
    private boolean onChangeViewModel ( BenefitsViewModel MViewModel, int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Field id 0 sets 0x2, which reaches both masks. 64 sets 0x4, which is only in the visibility
    // mask 0x17. 75 sets 0x8, which is only in the colour mask 0x1b.
    private boolean onChangeProgressState ( HomeBannerState MViewModelProgressState, int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized ( this ) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if ( fieldId == 64 ) {
            synchronized ( this ) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if ( fieldId == 75 ) {
            synchronized ( this ) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings () {
        long dirtyFlags = 0;
        synchronized ( this ) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BenefitsViewModel viewModel = this.viewModel;
        HomeBannerState viewModelProgressState = null;
        int viewModelProgressStateVisibility = 0;
        int viewModelProgressStateColor;

        // 0x1f is any bit. Example: field id 64 sets 0x4, which matches 0x17 but not 0x1b, so only
        // the visibility is applied.
        if ( ( dirtyFlags & 0x1fL ) != 0 ) {

            if ( viewModel != null ) {
                viewModelProgressState = viewModel.getHomeView();
            }
            // Re-registers slot 1 on whichever state the model returns now, even when only a
            // colour bit is dirty. A null model or state clears the registration.
            updateRegistration( 1, viewModelProgressState );

            if ( ( dirtyFlags & 0x17L ) != 0 && viewModelProgressState != null ) {
                viewModelProgressStateVisibility = viewModelProgressState.getVisibility();
            } else {
                viewModelProgressStateVisibility = 0;
            }
            if ( ( dirtyFlags & 0x1bL ) != 0 && viewModelProgressState != null ) {
                viewModelProgressStateColor = viewModelProgressState.getColor();
            } else {
                viewModelProgressStateColor = 0;
            }
        } else {
            // Visibility already starts at 0 where it is declared, so only the colour needs a
            // default here.
            viewModelProgressStateColor = 0;
        }
        if ( ( dirtyFlags & 0x17L ) != 0 ) {
            // A missing state gives 0, which is View.VISIBLE, so the bar shows.
            this.progressBar.setVisibility( viewModelProgressStateVisibility );
        }
        if ( ( dirtyFlags & 0x1bL ) != 0 ) {
            BindingAdapters.setProgressColor( this.progressBar, viewModelProgressStateColor );
        }
    }
}
