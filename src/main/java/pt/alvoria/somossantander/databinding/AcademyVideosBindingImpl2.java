/*
 * Binds an AcademyVideosViewModel, and the HomeBannerState it returns, to an error view, a content
 * layout, a list and a progress bar. Setters and change callbacks only set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later snapshots and clears those
 * bits, calls only the getters whose bits are set and pushes the results to the matching views.
 * Two observable slots are kept: slot 0 for the view model and slot 1 for its banner state, which
 * is registered again on each pass that may have replaced it.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.ui.home.academy.videos.AcademyVideosViewModel;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public class AcademyVideosBindingImpl2 extends AcademyVideosBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The constraint layout is found by its id and placed at index 5 of the bindings array; views
     * carrying binding tags are found without this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constraintLayout2, 5);
    }

    private final ProgressBar progressBar;
    private final ConstraintLayout mRootLayout;
    /**
     * Bits: 0x1 view model replaced or fully changed, 0x2 banner state fully changed, 0x4/0x8/0x10
     * view model fields 129/20/23, 0x20/0x40 banner fields 64/75, 0x80 invalidate-all. The
     * starting all-ones value is replaced by 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AcademyVideosBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setVideos(AcademyVideosViewModel Videos) {
        // Moves observation in slot 0 to the new view model, so its property changes reach
        // onFieldChange with localFieldId 0. Bit 0x1 is in every mask in executeBindings, so all
        // views refresh on the next pass.
        updateRegistration(0, Videos);
        this.videos = Videos;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AcademyVideosViewModel videos = this.videos;
        HomeBannerState tile = null;
        // Defaults of 0 equal View.VISIBLE, so with a null view model or banner state the views
        // stay shown and the progress color passed on is 0.
        int videosEmptyVisibility = 0;
        int videosErrorVisibility = 0;
        int videosListVisibility = 0;
        int tileProgressVisibility = 0;
        int tileProgressColor = 0;

        if ((dirtyFlags & 0xffL) != 0) {
            // Each read is guarded by its own field bit plus 0x1 and 0x80. For example, a field-20
            // change alone gives 0x8, which matches 0x89 but no other read mask, so only
            // getEmptyStateVisibility is called.
            if ((dirtyFlags & 0x89L) != 0 && videos != null) {
                // read videos.getEmptyVisibility()
                videosEmptyVisibility = videos.getEmptyStateVisibility();
            }
            if ((dirtyFlags & 0x91L) != 0 && videos != null) {
                // read videos.getErrorVisibility()
                videosErrorVisibility = videos.getErrorVisibility();
            }
            if ((dirtyFlags & 0x85L) != 0 && videos != null) {
                // read videos.getListVisibility()
                videosListVisibility = videos.getListVisibility();
            }
            // 0xe3 is the union of the two banner masks below, so the banner state is fetched once
            // whenever either progress value needs refreshing.
            if ((dirtyFlags & 0xe3L) != 0) {
                if (videos != null) {
                    // read videos.getTile()
                    tile = videos.getHomeController();
                }
                // Points slot 1 at whatever banner state the view model now returns, null
                // included, so changes on a replaced banner object stop arriving and changes on
                // the new one start.
                updateRegistration(1, tile);

                if ((dirtyFlags & 0xa3L) != 0 && tile != null) {
                    // read videos.getTile().getProgressVisibility()
                    tileProgressVisibility = tile.getProgressVisibility();
                }
                // Example: banner field 75 fires and sets 0x40. 0xe3 and 0xc3 match, so the banner
                // is fetched again and only the progress color is read and applied.
                if ((dirtyFlags & 0xc3L) != 0 && tile != null) {
                    // read videos.getTile().getProgressColor()
                    tileProgressColor = tile.getProgressColor();
                }
            }
        }
        // The apply phase uses the same masks as the reads, so a view is touched only when its
        // value was just recomputed; the content layout takes the empty-state visibility.
        if ((dirtyFlags & 0x91L) != 0) {
            this.errorView.setVisibility(videosErrorVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.contentLayout.setVisibility(videosEmptyVisibility);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            this.progressBar.setVisibility(tileProgressVisibility);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            BindingAdapters.setProgressColor(this.progressBar, tileProgressColor);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.recyclerView.setVisibility(videosListVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x80 alone is enough: every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    private AcademyVideosBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observable slots. Indexes 5, 4, 3 and 1 go to the
        // base class fields, while index 0 (the root) and index 2 (the progress bar) are kept
        // here.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[5]
            , (ErrorView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[1]
            );
        // Clears the binding tags that were used to locate these views.
        this.errorView.setTag(null);
        this.contentLayout.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVideos((AcademyVideosViewModel) object, fieldId);
            case 1 :
                return onChangeVideosTile((HomeBannerState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideos(AcademyVideosViewModel Videos, int fieldId) {
        // Field id 0 means all properties of the observable changed, so it sets the same bit as
        // replacing the view model.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideosTile(HomeBannerState VideosTile, int fieldId) {
        // Field id 0 on the banner state sets 0x2, which is in 0xe3, 0xa3 and 0xc3, so both
        // progress values are read again.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other banner property id feeds no view here and is reported as not handled.
        return false;
    }

}
