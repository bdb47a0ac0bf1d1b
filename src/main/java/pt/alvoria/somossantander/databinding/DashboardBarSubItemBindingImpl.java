/*
 * Fills a dashboard bar sub-item from a BarSubItemViewModel and a click listener, updating only
 * the views whose inputs changed. Each input has its own bit in mDirtyFlags: 0x1 for a new or
 * wholly changed item, 0x2 for the listener, 0x4 to 0x40 for single item properties reported
 * through onChangeItem, and 0x80 for a full invalidation. executeBindings takes the bits under the
 * lock and tests each getter and view against a mask. Each mask joins that property's bit with 0x1
 * and 0x80, so a whole-item change or full refresh updates every view.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.dashboard.bar.BarSubItemViewModel;

public class DashboardBarSubItemBindingImpl extends DashboardBarSubItemBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 holds the view with id R.id.progressSeparatorTextView, passed on as
        // separatorText.
        sViewsWithIds.put(R.id.progressSeparatorTextView, 5);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts as all bits set; the constructor's invalidateAll replaces this with 0x80.
     */
    private long mDirtyFlags = -1L;

    public DashboardBarSubItemBindingImpl(DataBindingComponent bindingComponent,
                                          View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DashboardBarSubItemBindingImpl(DataBindingComponent bindingComponent,
                                           View root,
                                           Object[] bindings) {
        // The slot indexes decide which view fills each field: slot 4 is the title, 3 the progress
        // bar, 2 the subtitle, 5 the separator and 1 the value text.
        super(bindingComponent, root, 1, (TextView) bindings[4],
            (ProgressBar) bindings[3], (TextView) bindings[2], (TextView) bindings[5],
            (TextView) bindings[1]);
        // Clears the layout tags that mapBindings used to find the views; separatorText keeps its
        // id and is not bound, so its tag is left alone.
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so a full invalidation rewrites all
            // views and the listener.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0, the item registered in setItem, is handled.
        switch (localFieldId) {
            case 0:
                return onChangeItem((BarSubItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(BarSubItemViewModel Item, int fieldId) {
        // Field id 0 means the whole item changed and maps to bit 0x1; each other recognised field
        // id maps to one bit. For example, field id 78 sets 0x10, which matches only the 0x91
        // mask, so only setProgress runs on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 79) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 77) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown field ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        int progressInt = 0;
        String title = null;
        int progressMaxInt = 0;
        java.lang.String progressUpdate = null;
        BarSubItemViewModel item = this.dashboardItem;
        String subTitle = null;

        // 0xfd is every bit but 0x2, so a change to the click listener alone reads nothing from
        // the item.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Each getter runs only when its view will be written, so a single property change
            // costs one getter call.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (item != null) {
                    // read item.title
                    title = item.getLabel();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (item != null) {
                    // read item.maximum
                    progressMaxInt = item.getMaxValueRounded();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (item != null) {
                    // read item.subTitle
                    subTitle = item.getFormattedMaxValue();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (item != null) {
                    // read item.progressUpdate
                    progressUpdate = item.getFormattedCurrentValue();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (item != null) {
                    // read item.progress
                    progressInt = item.getCurrentValueRounded();
                }
            }
        }
        // The same masks guard the writes, so a view whose bits are clear keeps its current
        // content.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // An empty listener makes the root layout not respond to clicks;
            // View.setOnClickListener also makes it clickable when a listener is given.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The maximum is set in the same pass as the progress value. If the new value is above
            // the old maximum and the maximum rises too, ProgressBar still clamps the value
            // against the old maximum set at that time.
            this.progressBar.setMax(progressMaxInt);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.progressBar.setProgress(progressInt);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, subTitle);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, progressUpdate);
        }
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // No observer is registered, because a click listener is not observable.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable BarSubItemViewModel Item) {
        // Moves observer slot 0 to the new item, so property notifications from it reach
        // onChangeItem; null stops observation.
        updateRegistration(0, Item);
        this.dashboardItem = Item;
        synchronized (this) {
            // Bit 0x1 is in every item mask, so a new item refreshes all five item-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
}
