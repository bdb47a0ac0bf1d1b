/*
 * Binds a HomePresenter to the home screen. It shows or hides the menu icon from the presenter's
 * state object, attaches the presenter's create click listener to that icon, and routes
 * bottom-navigation selections to the presenter's onMenuItemSelected. Changes reach onFieldChange
 * from two observable slots, 0 for the state and 1 for the presenter, and only set bits in
 * dirtyFlags. executeBindings later takes and clears those bits and refreshes only the affected
 * views. The icon and navigation receive presenter values only after setHomeState is called.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.HomePresenter;
import pt.alvoria.somossantander.ui.home.HomeViewState;

public class HomeBinding2 extends HomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five views are found by id and placed at indexes 3 to 7. Indexes 0 to 2 hold the root
        // layout, the menu icon and the bottom navigation, which are read in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.home_container_FrameLayout, 5);
        sViewsWithIds.put(R.id.home_ErrorView, 6);
        sViewsWithIds.put(R.id.auxiliary_frame, 7);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final ImageView menuIcon;
    // listeners
    private NavigationListener navigationListener;

    // dirty flag
    private long dirtyFlags = -1;

    public HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two cases of onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[3], (android.widget.FrameLayout) bindings[7], (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
                , (android.widget.FrameLayout) bindings[5], (pt.alvoria.somossantander.ui.widget.ErrorView) bindings[6], (pt.alvoria.somossantander.ui.widget.AppToolbar) bindings[4]);
        this.bottomNavigation.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuIcon = (android.widget.ImageView) bindings[1];
        this.menuIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit. Both masks tested in executeBindings (0xf and 0xa)
            // include it, so the first pass after construction sets every bound view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
                return onStateChanged((HomeViewState) object, fieldId);
            case 1 :
                return onViewModelChanged((HomePresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Whole-object changes set 0x1 and property 31 sets 0x4. Both fall only inside 0xf, so they
     * refresh the icon's visibility and leave the listeners alone; other ids return false.
     */
    private boolean onStateChanged(HomeViewState State, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-presenter change is tracked. Its bit, 0x2, is in both masks, so it refreshes
     * the visibility and both listeners.
     */
    private boolean onViewModelChanged(HomePresenter ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that land during this pass set new bits
        // and get another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field element declarations
        android.view.View.OnClickListener viewModelCreateClickListener = null;
        HomeViewState state = null;
        int stateVisibility = 0;
        com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener viewModelNavigationListener = null;
        pt.alvoria.somossantander.ui.home.HomePresenter homeState = this.homeState;

        // The state is read on any change bit. For example, a property-31 change gives dirtyFlags
        // 0x4: the state's visibility is read again here and applied below, while the 0xa listener
        // block is skipped.
        if ((dirtyFlags & 0xf) != 0) {


                // read homeState.state
                state = (homeState != null) ? homeState.getState() : null;
                // Keeps slot 0 on whichever state object the presenter currently returns. A null
                // state clears the slot and leaves the visibility at 0.
                updateRegistration(0, state);
                if (state != null) {
                    // read state.visibility
                    stateVisibility = state.getVisibility();
                }
        }
        // Listeners are rebuilt only when the presenter itself changes or on a full refresh.
        if ((dirtyFlags & 0xa) != 0) {

                // read homeState != null
                viewModelCreateClickListener = (homeState != null) ? homeState.createClickListener() : null;

                if (homeState != null) {
                    // the navigation listener is created once and reused
                    NavigationListener navigationListener = this.navigationListener;
                    // One NavigationListener is kept for the life of this binding and pointed at
                    // the current presenter, so a new presenter does not allocate a new listener.
                    if (navigationListener == null) {
                        navigationListener = new NavigationListener();
                        this.navigationListener = navigationListener;
                    }
                    viewModelNavigationListener = navigationListener.withViewModel(homeState);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xa) != 0) {

                // With a null presenter both listeners stay null here, so the navigation and the
                // icon are given null listeners.
                pt.alvoria.somossantander.ui.helpers.BindingAdapters.setOnNavigationListener(this.bottomNavigation, viewModelNavigationListener);
                this.menuIcon.setOnClickListener(viewModelCreateClickListener);
        }
        if ((dirtyFlags & 0xf) != 0) {

            // Visibility is applied on any change bit, including presenter-only changes, because
            // the presenter may now return a different state object.
            this.menuIcon.setVisibility(stateVisibility);
        }
    }

    @Override
    public void setHomeState(HomePresenter homeState) {
        // Moves slot 1 to the new presenter so its whole-object changes reach onViewModelChanged;
        // null stops observing the old one.
        updateRegistration(1, homeState);
        this.homeState = homeState;
        synchronized (this) {
                // 0x2 makes the next pass reread the state and both listeners.
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * Adapts the presenter to the bottom-navigation listener interface by forwarding each selected
     * item to onMenuItemSelected and returning its result.
     */
    public static class NavigationListener implements com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener {
        private HomePresenter value;
        @Override
        public boolean onNavigationItemSelected(MenuItem p0) {
            // The binding only hands this listener out after withViewModel has been given a
            // non-null presenter.
            return this.value.onMenuItemSelected(p0);
        }
        public NavigationListener withViewModel(HomePresenter value) {
            this.value = value;
            // Returns null for a null presenter, so the caller attaches no listener rather than
            // one whose value is null.
            return (value == null) ? null : this;
        }
    }
}
