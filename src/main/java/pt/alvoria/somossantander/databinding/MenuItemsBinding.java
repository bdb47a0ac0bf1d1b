/*
 * Binds a MenuPresenter to the menu screen. The presenter's loader object sets the progress bar's
 * visibility and tint, and its loading-state object sets the error view's visibility. Three
 * observable slots feed onFieldChange (0 loading state, 1 presenter, 2 loader), which only marks
 * bits in dirtyFlags. executeBindings later takes and clears those bits and rereads only the
 * values whose masks match. setMenu supplies the presenter; without one, every value falls back to
 * 0.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.ui.home.menu.MenuLoadingViewModel;
import pt.alvoria.somossantander.ui.home.menu.MenuPresenter;

public class MenuItemsBinding extends MenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id at index 3. Indexes 0 to 2 are the container, the error
        // view and the progress bar, read in the private constructor.
        sViewsWithIds.put(R.id.menu_items_RecyclerView, 3);
    }

    // views
    private final ProgressBar progressBar;

    // dirty flag
    private long dirtyFlags = -1;

    public MenuItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MenuItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots match the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (pt.alvoria.somossantander.ui.widget.ErrorView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.FrameLayout) bindings[0]);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.errorView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-refresh bit and is in every mask used by executeBindings, so the
            // first pass sets all three view properties.
            dirtyFlags = 0x40L;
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
                return onMenuStateChanged((MenuLoadingViewModel) object, fieldId);
            case 1 :
                return onViewModelChanged((MenuPresenter) object, fieldId);
            case 2 :
                return onItemsChanged((HomeBannerState) object, fieldId);
        }
        return false;
    }
    /**
     * Whole-object changes set 0x1 and property 23 sets 0x8. Both are only in 0x4b, so they
     * refresh the error view's visibility alone.
     */
    private boolean onMenuStateChanged(MenuLoadingViewModel MenuState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is in the loading-state mask and in both loader masks, so a presenter change rereads
     * both objects and all three view values.
     */
    private boolean onViewModelChanged(MenuPresenter ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object changes set 0x4, property 64 sets 0x10 and property 75 sets 0x20. 0x10 is only
     * in the visibility mask 0x56 and 0x20 only in the color mask 0x66, so each property refreshes
     * just its own progress-bar value.
     */
    private boolean onItemsChanged(HomeBannerState Items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change during this pass schedules
        // another pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field element declarations
        int itemsVisibility = 0;
        int itemsLoaderColor = 0;
        int menuStateVisibility = 0;
        MenuLoadingViewModel menuState = null;
        HomeBannerState itemsLoader = null;
        // A single read of the presenter keeps the whole pass on one reference.
        pt.alvoria.somossantander.ui.home.menu.MenuPresenter menu = this.menu;

        if ((dirtyFlags & 0x7f) != 0) {


            // 0x4b matches the presenter, the loading-state object, its property 23 or a full
            // refresh.
            if ((dirtyFlags & 0x4b) != 0) {

                    // read menu.loadingState
                    menuState = (menu != null) ? menu.getLoadingState() : null;
                    // Slot 0 follows the current loading state; a null state clears the slot and
                    // leaves the error view's visibility at 0.
                    updateRegistration(0, menuState);

                if(menuState != null) {
                    // read menu.loadingState.visibility
                    menuStateVisibility = menuState.getVisibility();
                }
            }
            // Example: a property-75 change gives dirtyFlags 0x20. That matches 0x76, so the
            // loader is reread, and 0x66, so its color is read and applied. It misses 0x56, so the
            // progress bar's visibility is left as it is.
            if ((dirtyFlags & 0x76) != 0) {


                    // read menu.loader
                    itemsLoader = (menu != null) ? menu.getLoader() : null;
                    // Slot 2 follows the current loader so its property changes reach
                    // onItemsChanged.
                    updateRegistration(2, itemsLoader);
                if((dirtyFlags & 0x56) != 0) {
                    if(itemsLoader != null) {
                        // read menu.loader.visibility
                        itemsVisibility = itemsLoader.getVisibility();
                    }
                }
                if((dirtyFlags & 0x66) != 0) {
                    if(itemsLoader != null) {
                        // read menu.loader.color
                        itemsLoaderColor = itemsLoader.getColor();
                    }
                }
            }
    }
    // batch finished
    if ((dirtyFlags & 0x56) != 0) {

            // The progress bar's visibility comes from the loader, not from the loading state.
            this.progressBar.setVisibility(itemsVisibility);
    }
    if ((dirtyFlags & 0x66) != 0) {

            // The tint is set through the setProgressColor binding adapter; a null loader passes
            // color 0.
            pt.alvoria.somossantander.ui.helpers.BindingAdapters.setProgressColor(this.progressBar, itemsLoaderColor);
    }
    if ((dirtyFlags & 0x4b) != 0) {

            // The error view's visibility is driven by the loading-state object.
            this.errorView.setVisibility(menuStateVisibility);
    }
}
    @Override
    public void setMenu(MenuPresenter menu) {
        // Slot 1 moves to the new presenter; null stops observing the old one.
        updateRegistration(1, menu);
        this.menu = menu;
        synchronized (this) {
                // 0x2 makes the next pass reread both the loading state and the loader.
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
}
