/*
 * Binds the Be Healthy screen. A BeHealthyViewModel supplies a HomeBannerState header and a
 * BeHealthyViewState, and their values drive the visibility of filter views, menu icons, the
 * splash scroll view, both progress bars and the error view. Changes arrive through onFieldChange,
 * which sets bits in mDirtyFlags. requestRebind later runs executeBindings, which snapshots and
 * clears those bits and touches only the views whose mask overlaps them. Two PositionClickListener
 * instances send taps back through onItemClick to the view model, which does nothing until
 * setModel has supplied one.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.clicks.PositionClickListener;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyEventsFilterView;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyInfosFilterView;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyTipsFilterView;
import pt.alvoria.somossantander.ui.home.behealthy.view.BeHealthyViewModel;
import pt.alvoria.somossantander.ui.home.behealthy.view.BeHealthyViewState;
import pt.alvoria.somossantander.ui.widget.ErrorView;

/**
 * Implements ItemClickCallback so a single onItemClick serves both click listeners, told apart by
 * the position each was built with.
 */
public class BeHealthyBinding extends BeHealthyViewBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 17–21 of the bindings
     * array filled by mapBindings. The lower slots hold the views the constructor casts and retags
     * below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.be_healthy_splash_RelativeLayout, 17);
        sViewsWithIds.put(R.id.be_healthy_splash_title, 18);
        sViewsWithIds.put(R.id.be_healthy_splash_text, 19);
        sViewsWithIds.put(R.id.be_healthy_TabLayout, 20);
        sViewsWithIds.put(R.id.be_healthy_ViewPager, 21);
    }
    // views
    private final ScrollView scrollView;
    private final Button button;
    private final ProgressBar progressBar;
    private final TextView textView;
    private final FrameLayout frameLayout;
    private final ProgressBar loadingProgressBar;
    // listeners
    private final View.OnClickListener onClickListenerFirst;
    private final View.OnClickListener onClickListenerSecond;
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces this with the full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;

    public BeHealthyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 22 slots, one more than the highest index used (21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private BeHealthyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count because three observables are tracked: the header at
        // slot 0, the view state at slot 1 and the view model at slot 2, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (ErrorView) bindings[15]
            , (BeHealthyEventsFilterView) bindings[12]
            , (BeHealthyInfosFilterView) bindings[13]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[3]
            , (PercentRelativeLayout) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[8]
            , (TabLayout) bindings[20]
            , (BeHealthyTipsFilterView) bindings[14]
            , (ViewPager) bindings[21]
            );
        // Each setTag(null) clears the tag the view carried in the inflated layout once mapping
        // has used it, leaving the tag free for other code.
        this.beHealthyView_error.setTag(null);
        this.eventsFilters.setTag(null);
        this.infosFiltersView.setTag(null);
        this.be_healthy_filter_events.setTag(null);
        this.be_healthy_filter_infos.setTag(null);
        this.beHealthyMenu_Events_Uncheck_ImageView.setTag(null);
        this.be_healthy_filter_tips.setTag(null);
        this.beHealthyMenu_Type5_Uncheck_ImageView.setTag(null);
        this.be_healthy_filter_tips2.setTag(null);
        this.beHealthyMenu_Type4_Uncheck_ImageView.setTag(null);
        this.tipsFiltersView.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.button = (Button) bindings[10];
        this.button.setTag(null);
        this.progressBar = (ProgressBar) bindings[16];
        this.progressBar.setTag(null);
        this.frameLayout = (FrameLayout) bindings[4];
        this.frameLayout.setTag(null);
        this.textView = (TextView) bindings[6];
        this.textView.setTag(null);
        this.loadingProgressBar = (ProgressBar) bindings[9];
        this.loadingProgressBar.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.onClickListenerFirst = new PositionClickListener(this, 1);
        this.onClickListenerSecond = new PositionClickListener(this, 2);
        // Schedules the first full pass, so every view gets its initial state even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x80000,
                // so any earlier partial bits are already covered.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each cast relies on that slot
        // always holding the matching type.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderModel((HomeBannerState) object, fieldId);
            case 1 :
                return onChangeDataModel((BeHealthyViewState) object, fieldId);
            case 2 :
                return onChangeViewModel((BeHealthyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderModel(HomeBannerState HeaderModel, int fieldId) {
        // A whole-object change (BR._all) sets bit 0x1. The two listed property ids set 0x8 and
        // 0x10, which feed the progress bar's visibility mask and colour mask respectively. Any
        // other id returns false, so no rebind is requested.
        if (fieldId == pt.alvoria.somossantander.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModel(BeHealthyViewState DataModel, int fieldId) {
        // Each tracked property of the view state owns one bit, from 0x20 up to 0x40000. Every
        // view mask combines that bit with 0x2 (view state replaced), 0x4 (view model set) and
        // 0x80000 (full rebind). For example, a change to property 47 sets 0x10000, which matches
        // mask 0x90006 and so refreshes only infosFiltersView.
        if (fieldId == pt.alvoria.somossantander.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BeHealthyViewModel ViewModel, int fieldId) {
        // Only whole-object notifications from the view model are tracked. Its own getters are
        // reread only when bit 0x4 or the full-rebind bit is set.
        if (fieldId == pt.alvoria.somossantander.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable BeHealthyViewModel Model) {
        // Registers the model at slot 2 so its _all notifications reach onChangeViewModel.
        // Registering this way also moves the registration off any previous model.
        updateRegistration(2, Model);
        this.viewModelField = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 127 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a change arriving mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeHealthyViewModel viewModel = viewModelField;
        HomeBannerState headerModel = null;
        BeHealthyViewState dataModel = null;
        // The locals later passed to setVisibility default to 0, which Android treats as
        // View.VISIBLE. So when the view model or view state is null, every dependent view is
        // shown.
        int headerModelVisibility = 0;
        int headerModelProgress = 0;
        String viewModelImageUrl = null;
        int viewModelLoaderValue = 0;
        int infosFilterVisibility = 0;
        int textViewVisibility = 0;
        int tipsFilterVisibility = 0;
        int eventsFilterVisibility = 0;
        int scrollViewVisibility = 0;
        int frameLayoutVisibility = 0;
        int tipsIconVisibility = 0;
        int infosIconVisibility = 0;
        int secondInfosFrameVisibility = 0;
        int loadingProgressVisibility = 0;
        int eventsFrameVisibility = 0;
        int tipsFrameVisibility = 0;
        int errorViewVisibility = 0;
        int eventsIconVisibility = 0;

        if ((dirtyFlags & 0xfffffL) != 0) {
            if ((dirtyFlags & 0x8001dL) != 0L) {
                if (viewModel != null) {
                    // The header is fetched from the view model on each relevant pass and
                    // re-registered at slot 0. A new header object returned by getHomeLoader
                    // therefore starts being observed.
                    headerModel = viewModel.getHomeLoader();
                }
                updateRegistration(0, headerModel);
                // Mask 0x8000d is the full rebind 0x80000 plus property bit 0x8, view model 0x4
                // and header replaced 0x1. The colour below uses 0x80015, which swaps 0x8 for
                // 0x10.
                if ((dirtyFlags & 0x8000dL) != 0L && headerModel != null) {
                    headerModelVisibility = headerModel.getVisibility();
                }
                if ((dirtyFlags & 0x80015L) != 0L && headerModel != null) {
                    headerModelProgress = headerModel.getColor();
                }
            }
            // The image URL and background colour come straight from the view model. They are
            // refreshed only when the model is set or on a full rebind, never on header or
            // view-state events.
            if ((dirtyFlags & 0x80004L) != 0L && viewModel != null) {
                viewModelImageUrl = viewModel.getImageUrl();
                viewModelLoaderValue = viewModel.getBackgroundColor();
            }
            // 0xfffe6 is every bit except the header ones (0x1, 0x8, 0x10). So any view-state or
            // view-model event rereads the state and re-registers it at slot 1.
            if ((dirtyFlags & 0xfffe6L) != 0L) {
                if (viewModel != null) {
                    dataModel = viewModel.getViewState();
                }
                updateRegistration(1, dataModel);
                if ((dirtyFlags & 0x90006L) != 0L && dataModel != null) {
                    infosFilterVisibility = dataModel.getVideoVisibility();
                }
                if ((dirtyFlags & 0x80406L) != 0L && dataModel != null) {
                    textViewVisibility = dataModel.getContentVisibility();
                }
                if ((dirtyFlags & 0xa0006L) != 0L && dataModel != null) {
                    tipsFilterVisibility = dataModel.getDialogVisibility();
                }
                if ((dirtyFlags & 0x88006L) != 0L && dataModel != null) {
                    eventsFilterVisibility = dataModel.getImageVisibility();
                }
                if ((dirtyFlags & 0x80026L) != 0L && dataModel != null) {
                    scrollViewVisibility = dataModel.getSplashVisibility();
                }
                if ((dirtyFlags & 0x80106L) != 0L && dataModel != null) {
                    frameLayoutVisibility = dataModel.getVideoIndex();
                }
                if ((dirtyFlags & 0x80206L) != 0L && dataModel != null) {
                    tipsIconVisibility = dataModel.getPage0Visibility();
                }
                if ((dirtyFlags & 0x81006L) != 0L && dataModel != null) {
                    infosIconVisibility = dataModel.getPage1Visibility();
                }
                if ((dirtyFlags & 0x80806L) != 0L && dataModel != null) {
                    secondInfosFrameVisibility = dataModel.getPage2HiddenVisibility();
                }
                if ((dirtyFlags & 0x82006L) != 0L && dataModel != null) {
                    loadingProgressVisibility = dataModel.getProgressVisibility();
                }
                if ((dirtyFlags & 0x84006L) != 0L && dataModel != null) {
                    eventsFrameVisibility = dataModel.getBehealthyVisibility();
                }
                if ((dirtyFlags & 0x80046L) != 0L && dataModel != null) {
                    tipsFrameVisibility = dataModel.getTextOnlyVisibility();
                }
                if ((dirtyFlags & 0xc0006L) != 0L && dataModel != null) {
                    errorViewVisibility = dataModel.getTextVisibility();
                }
                if ((dirtyFlags & 0x80086L) != 0L && dataModel != null) {
                    eventsIconVisibility = dataModel.getImageIndex();
                }
            }
        }
        // Each setter below repeats the mask used to compute its value, so a view is touched only
        // when one of its inputs may have changed.
        if ((dirtyFlags & 0xc0006L) != 0) {
            this.beHealthyView_error.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x88006L) != 0) {
            this.eventsFilters.setVisibility(eventsFilterVisibility);
        }
        if ((dirtyFlags & 0x90006L) != 0) {
            this.infosFiltersView.setVisibility(infosFilterVisibility);
        }
        if ((dirtyFlags & 0x84006L) != 0) {
            this.be_healthy_filter_events.setVisibility(eventsFrameVisibility);
        }
        // 0x80000 is the full-rebind flag set by invalidateAll
        if ((dirtyFlags & 0x80000L) != 0) {
            // Listeners are attached only on the full pass because they are fixed at construction.
            this.beHealthyMenu_Events_Uncheck_ImageView.setOnClickListener(onClickListenerFirst);
            this.button.setOnClickListener(onClickListenerSecond);
        }
        if ((dirtyFlags & 0x80086L) != 0) {
            this.beHealthyMenu_Events_Uncheck_ImageView.setVisibility(eventsIconVisibility);
        }
        if ((dirtyFlags & 0x80004L) != 0) {
            // The same 0x80004 pass loads the image and tints the loading progress bar. When the
            // view model is null, a null URL and a 0 tint are passed through.
            BindingAdapters.loadImage(this.beHealthyMenu_Events_Uncheck_ImageView, viewModelImageUrl);
            BindingAdapters.setProgressTint(this.loadingProgressBar, viewModelLoaderValue);
        }
        if ((dirtyFlags & 0x80046L) != 0) {
            this.be_healthy_filter_tips.setVisibility(tipsFrameVisibility);
        }
        if ((dirtyFlags & 0x80206L) != 0) {
            this.beHealthyMenu_Type5_Uncheck_ImageView.setVisibility(tipsIconVisibility);
        }
        if ((dirtyFlags & 0x80806L) != 0) {
            this.be_healthy_filter_tips2.setVisibility(secondInfosFrameVisibility);
        }
        if ((dirtyFlags & 0x81006L) != 0) {
            this.beHealthyMenu_Type4_Uncheck_ImageView.setVisibility(infosIconVisibility);
        }
        if ((dirtyFlags & 0xa0006L) != 0) {
            this.tipsFiltersView.setVisibility(tipsFilterVisibility);
        }
        if ((dirtyFlags & 0x80026L) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
        }
        if ((dirtyFlags & 0x8000dL) != 0) {
            this.progressBar.setVisibility(headerModelVisibility);
        }
        if ((dirtyFlags & 0x80015L) != 0) {
            // The colour comes from headerModel.getColor and is applied through
            // BindingAdapters.setProgressColor. A null header leaves it at 0.
            BindingAdapters.setProgressColor(this.progressBar, headerModelProgress);
        }
        if ((dirtyFlags & 0x80106L) != 0) {
            this.frameLayout.setVisibility(frameLayoutVisibility);
        }
        if ((dirtyFlags & 0x80406L) != 0) {
            this.textView.setVisibility(textViewVisibility);
        }
        if ((dirtyFlags & 0x82006L) != 0) {
            this.loadingProgressBar.setVisibility(loadingProgressVisibility);
        }
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        BeHealthyViewModel viewModel = viewModelField;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch(position) {
                case 2: {
                    viewModel.reload();
                    break;
                }
                case 1: {
                    viewModel.onSplashClicked();
                    break;
                }
            }
        }
    }
}
