/*
 * Keeps the about screen's views in step with an AboutMenuPresenter and two observable objects it
 * exposes: a view state and a home banner state. setViewModel and the three onChange handlers only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits, re-reads
 * just the values whose masks match, and writes them to the error view, the about button and the
 * progress bar. Observer slots link the pieces: slot 0 is the view state, slot 1 the presenter and
 * slot 2 the banner, and onFieldChange routes each notification by its slot.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.AboutMenuViewState;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.AboutMenuPresenter;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public class AboutBinding2 extends AboutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag; here only the recycler view, stored
     * at index 4 of the five-slot array built in the public constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.about_RecyclerView, 4);
    }
    private final ConstraintLayout rootLayout;
    private final ProgressBar progressBar;

    public AboutBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(AboutMenuPresenter viewModel) {
        // Registers the presenter in slot 1 before storing it, so its own property notifications
        // reach onChangeViewModel; bit 0x2 is part of every mask in executeBindings, so the next
        // pass recomputes every bound value.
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
        // Copies and clears the flags in one locked step, so a change that arrives while binding
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutMenuPresenter viewModel = this.viewModel;
        // These defaults apply when the presenter or a nested object is null: visibility 0 is
        // View.VISIBLE, and the click listener is cleared.
        int viewModelInfoVisibility = 0;
        View.OnClickListener viewModelAboutButtonContactAndroidViewViewOnClickListener = null;
        int viewModelAboutButtonVisibility = 0;
        int viewModelInfoBannerSelectedColor = 0;
        int viewModelInfoBannerVisibility = 0;
        HomeBannerState viewModelInfoBanner = null;
        AboutMenuViewState viewModelInfo = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0x8b matches the full-rebind bit 0x80, a presenter change 0x2, or a view-state
            // change (0x1 whole object, 0x8 property 23), and it drives only the error view's
            // visibility.
            if ((dirtyFlags & 0x8bL) != 0) {
                    if (viewModel != null) {
                        viewModelInfo = viewModel.getViewState();
                    }
                    // Re-registering slot 0 moves the listener to the current view state, and
                    // passing null drops the old one.
                    updateRegistration(0, viewModelInfo);


                    if (viewModelInfo != null) {
                        viewModelInfoVisibility = viewModelInfo.getVisibility();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (viewModel != null) {
                        viewModelAboutButtonVisibility = viewModel.getListVisibility();
                    }
            }
            if ((dirtyFlags & 0x82L) != 0) {

                    if (viewModel != null) {
                        viewModelAboutButtonContactAndroidViewViewOnClickListener = viewModel.getApplyClickListener();
                    }
            }
            // Example: a banner notification for property 64 sets 0x20. Since 0x20 is in 0xe6, the
            // banner is fetched again, and since it is in 0xa6, the progress bar's visibility is
            // reapplied; it is not in 0xc6, so the color is left alone.
            if ((dirtyFlags & 0xe6L) != 0) {

                    if (viewModel != null) {
                        viewModelInfoBanner = viewModel.getHome();
                    }
                    updateRegistration(2, viewModelInfoBanner);


                    if ((dirtyFlags & 0xa6L) != 0) {

                            if (viewModelInfoBanner != null) {
                                viewModelInfoBannerVisibility = viewModelInfoBanner.getVisibility();
                            }
                    }
                    if ((dirtyFlags & 0xc6L) != 0) {

                            if (viewModelInfoBanner != null) {
                                viewModelInfoBannerSelectedColor = viewModelInfoBanner.getColor();
                            }
                    }
            }
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.aboutButton.setVisibility(viewModelAboutButtonVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.aboutButton.setOnClickListener(viewModelAboutButtonContactAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa6L) != 0) {
            this.progressBar.setVisibility(viewModelInfoBannerVisibility);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            BindingAdapters.setProgressColor(this.progressBar, viewModelInfoBannerSelectedColor);
        }
        if ((dirtyFlags & 0x8bL) != 0) {
            this.errorView.setVisibility(viewModelInfoVisibility);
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
                // Replaces every pending bit with 0x80, which each mask in executeBindings
                // includes, forcing a complete rebind.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    private AboutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 0 to 3 are views found by binding tags and index 4 comes from the id map; 3 is
        // the number of observable slots this binding uses.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[4]
            , (AppCompatButton) bindings[3]
            , (ErrorView) bindings[1]
            );
        // Clears the tags by which the view lookup found each tagged view.
        this.aboutButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.errorView.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-ones flags with 0x80, so the first executeBindings reads
        // every value.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false, so no rebind is requested for them.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelInfoBanner((HomeBannerState) object, fieldId);
            }
            return onChangeViewModel((AboutMenuPresenter) object, fieldId);
        }
        return onChangeViewModelInfo((AboutMenuViewState) object, fieldId);
    }

    private boolean onChangeViewModelInfo(AboutMenuViewState viewModelInfo, int fieldId) {
        // Property id 0 reports a change to the whole object; any id other than 0 or 23 is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 23) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(AboutMenuPresenter viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 1) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelInfoBanner(HomeBannerState viewModelInfoBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        // Ids 64 and 75 set separate bits, so the progress bar's visibility (0xa6) and color
        // (0xc6) are refreshed independently.
        if (fieldId == 64) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 75) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    // Pending binding changes; all bits are set until the first rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
