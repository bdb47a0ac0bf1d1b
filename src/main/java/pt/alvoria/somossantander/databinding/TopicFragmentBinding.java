package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.app_entry.start_menu.topic_detail.ErrorViewState;
import pt.alvoria.somossantander.ui.app_entry.start_menu.topic_detail.TopicPresenter;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.ui.widget.ErrorView;

/**
 * Binds a TopicPresenter to the topic screen: its error state drives the error view's
 * visibility, and its navigator drives the progress bar's visibility and tint.
 */
public class TopicFragmentBinding extends TopicTemplateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is looked up by id, at index 3; indices 0 to 2 are resolved from
        // their layout tags.
        sViewsWithIds.put(R.id.topic_Recyclerview, 3);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final ProgressBar mboundView2;

    public TopicFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of bound views, indices 0 through 3 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopicFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed objects, matching the local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (ErrorView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.errorView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the first bind starts from 0x40 rather than
        // from all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings, so this bit alone forces all
                // three views to be set.
                mDirtyFlags = 0x40L;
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
    public void setTopicList(TopicPresenter TopicList) {
        // Re-registers on local field id 1 so change notifications from the new presenter arrive
        // through onChangeStartMenuItem.
        updateRegistration(1, TopicList);
        this.mTopicList = TopicList;
        synchronized(this) {
            // 0x2 is in both the 0x4b and 0x76 masks, so a new presenter rereads both its error
            // state and its navigator.
            mDirtyFlags |= 0x2L;
        }
        // binding id of the topic list variable
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the indices passed to updateRegistration: 0 is the error state,
        // 1 the presenter, 2 the navigator.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorState((ErrorViewState) object, fieldId);
            case 1 :
                return onChangeStartMenuItem((TopicPresenter) object, fieldId);
            case 2 :
                return onChangeHomeSummary((HomeBannerState) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means that all properties of the object changed
    private boolean onChangeErrorState(ErrorViewState object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartMenuItem(TopicPresenter object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeSummary(HomeBannerState object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-bind sets fresh bits
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int errorStateVisibility = 0;
        ErrorViewState errorState = null;
        int homeSummaryVisibility = 0;
        int homeSummaryColor = 0;
        TopicPresenter startMenuItem = mTopicList;
        HomeBannerState homeSummary = null;

        // 0x7f covers all seven flag bits.
        if ((dirtyFlags & 0x7fL) != 0) {



                // 0x4b = 0x40 | 0x8 | 0x2 | 0x1, which is full invalidation, error-state
                // visibility, a new presenter or a new error state.
                if ((dirtyFlags & 0x4bL) != 0) {

                        if (startMenuItem != null) {
                            // read startMenuItem.errorState
                            errorState = startMenuItem.getErrorState();
                        }
                        // Moves the id-0 observer to the current error state. With a null
                        // presenter, null is registered and visibility stays 0.
                        updateRegistration(0, errorState);


                        if (errorState != null) {
                            // read startMenuItem.errorState.visibility
                            errorStateVisibility = errorState.getVisibility();
                        }
                }
                // 0x76 = 0x40 | 0x20 | 0x10 | 0x4 | 0x2. A color-only change (0x20) passes here
                // and at 0x66 but not at 0x56, so only the tint is reapplied.
                if ((dirtyFlags & 0x76L) != 0) {

                        if (startMenuItem != null) {
                            // read startMenuItem.navigator
                            homeSummary = startMenuItem.getNavigator();
                        }
                        // Re-registers on id 2 so navigator property changes reach
                        // onChangeHomeSummary.
                        updateRegistration(2, homeSummary);


                        if ((dirtyFlags & 0x56L) != 0) {

                                if (homeSummary != null) {
                                    // read startMenuItem.navigator.visibility
                                    homeSummaryVisibility = homeSummary.getVisibility();
                                }
                        }
                        if ((dirtyFlags & 0x66L) != 0) {

                                if (homeSummary != null) {
                                    // read startMenuItem.navigator.color
                                    homeSummaryColor = homeSummary.getColor();
                                }
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x56L) != 0) {

            // With no presenter or navigator, the default 0 (View.VISIBLE) is applied.
            this.mboundView2.setVisibility(homeSummaryVisibility);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            BindingAdapters.setProgressColor(this.mboundView2, homeSummaryColor);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            this.errorView.setVisibility(errorStateVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorState
        flag 1 (0x2L): startMenuItem
        flag 2 (0x4L): homeSummary
        flag 3 (0x8L): errorState.visibility
        flag 4 (0x10L): homeSummary.visibility
        flag 5 (0x20L): homeSummary.color
        flag 6 (0x40L): null
    flag mapping end*/
}
