/*
 * Drives an events list screen from an EventsListPresenter set through setHealthEvents. From the
 * presenter it reads two observables: getViewModel(), called header here, which gives the
 * visibility of the error view, list container and content container, and getProgressController(),
 * a HomeBannerState that gives the loading indicator's visibility and color. Each watched property
 * has its own dirty bit, and the masks in executeBindings are built so that a change touches only
 * the view it affects. The swipe refresh layout, nested scroll and recycler view are located by id
 * but have no bindings here.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;

import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.ui.home.behealthy.events.EventsListPresenter;
import pt.alvoria.somossantander.ui.home.behealthy.events.EventsListViewModel;

public class HealthyEventsBinding extends HealthEventsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 have ids but no binding expressions, so they are found through this map and
        // passed to the superclass.
        sViewsWithIds.put(pt.alvoria.somossantander.R.id.be_healthy_events_SwipeRefresh, 5);
        sViewsWithIds.put(pt.alvoria.somossantander.R.id.be_healthy_events_NestedScroll, 6);
        sViewsWithIds.put(pt.alvoria.somossantander.R.id.be_healthy_events_RecyclerView, 7);
    }
    // views
    private final android.widget.FrameLayout errorContainer;
    private final android.widget.LinearLayout contentContainer;
    private final android.widget.ProgressBar loadingIndicator;
    /**
     * Bits: 0x1 whole header, 0x2 presenter, 0x4 whole status, 0x8/0x10/0x20 header field ids
     * 62/20/23, 0x40/0x80 status field ids 64/75, 0x100 full rebind.
     */
    private long dirtyFlags = -1L;

    public HealthyEventsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HealthyEventsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: 0 the header, 1 the presenter and 2 the status object, matching the
        // onFieldChange switch.
        super(bindingComponent, root, 3
            , (pt.alvoria.somossantander.ui.widget.ErrorView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.errorView.setTag(null);
        this.container.setTag(null);
        // Slot 0 is the root FrameLayout of the layout.
        this.errorContainer = (android.widget.FrameLayout) bindings[0];
        this.errorContainer.setTag(null);
        this.contentContainer = (android.widget.LinearLayout) bindings[2];
        this.contentContainer.setTag(null);
        this.loadingIndicator = (android.widget.ProgressBar) bindings[4];
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x100;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((pt.alvoria.somossantander.ui.home.behealthy.events.EventsListViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((pt.alvoria.somossantander.ui.home.behealthy.events.EventsListPresenter) object, fieldId);
            case 2 :
                return onChangeStatus((pt.alvoria.somossantander.ui.home.HomeBannerState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(pt.alvoria.somossantander.ui.home.behealthy.events.EventsListViewModel Header, int fieldId) {
        // Field 62 goes to container (mask 0x10b), 20 to contentContainer (0x113) and 23 to
        // errorView (0x123). Any other id returns false without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    dirtyFlags |= 0x8;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    dirtyFlags |= 0x10;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(pt.alvoria.somossantander.ui.home.behealthy.events.EventsListPresenter ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(pt.alvoria.somossantander.ui.home.HomeBannerState Status, int fieldId) {
        // Field 64 drives the indicator's visibility and 75 its color; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    dirtyFlags |= 0x40;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHealthEvents(pt.alvoria.somossantander.ui.home.behealthy.events.EventsListPresenter ViewModel) {
        // Registering as local field 1 before storing makes whole-object notifications from the
        // presenter reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelStatusProgressColor = 0;
        int headerContentVisibility = 0;
        int headerListVisibility = 0;
        int headerErrorVisibility = 0;

        EventsListPresenter viewModel = this.viewModel;
        EventsListViewModel header = null;
        HomeBannerState viewModelStatus = null;
        int viewModelStatusProgressVisibility = 0;


        // 0x1ff is every bit, so this only skips work when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x13b is header, presenter, the three header field bits or a full rebind;
            // status-only bits do not re-fetch the header.
            if ((dirtyFlags & 0x13bL) != 0) {

                    if (viewModel != null) {
                        header = viewModel.getViewModel();
                    }
                    // Re-registration follows the current header object; a null header leaves the
                    // three visibilities at 0.
                    updateRegistration(0, header);


                    if ((dirtyFlags & 0x113L) != 0) {

                            if (header != null) {
                                headerContentVisibility = header.getEmptyVisibility();
                            }
                    }

                    if ((dirtyFlags & 0x123L) != 0) {

                            if (header != null) {
                                headerErrorVisibility = header.getErrorVisibility();
                            }
                    }

                    if ((dirtyFlags & 0x10bL) != 0) {

                            if (header != null) {
                                headerListVisibility = header.getContentVisibility();
                            }
                    }
            }
            // 0x1c6 gathers presenter, status, both status field bits and a full rebind. For
            // example, field 75 sets 0x80: 0x80 & 0x146 is 0, so the visibility is not re-read,
            // but 0x80 & 0x186 re-reads the color.
            if ((dirtyFlags & 0x1c6L) != 0) {

                    if (viewModel != null) {
                        viewModelStatus = viewModel.getProgressController();
                    }
                    updateRegistration(2, viewModelStatus);


                    if ((dirtyFlags & 0x146L) != 0) {

                            if (viewModelStatus != null) {
                                viewModelStatusProgressVisibility = viewModelStatus.getVisibility();
                            }
                    }
                    if ((dirtyFlags & 0x186L) != 0) {

                            if (viewModelStatus != null) {
                                viewModelStatusProgressColor = viewModelStatus.getColor();
                            }
                    }
            }
        }
        if ((dirtyFlags & 0x123L) != 0) {

            this.errorView.setVisibility(headerErrorVisibility);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            this.container.setVisibility(headerListVisibility);
        }
        if ((dirtyFlags & 0x113L) != 0) {

            // contentContainer takes the header's empty visibility, and container (above) takes
            // its content visibility.
            this.contentContainer.setVisibility(headerContentVisibility);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            this.loadingIndicator.setVisibility(viewModelStatusProgressVisibility);
        }
        if ((dirtyFlags & 0x186L) != 0) {

            // Color is applied through the project adapter after visibility, each under its own
            // mask, so one can change without the other.
            BindingAdapters.setProgressColor(this.loadingIndicator, viewModelStatusProgressColor);
        }
    }

}
