/*
 * Binds an ArrowSubItemViewModel and a click listener to a dashboard sub item: three formatted
 * texts, plus a click handler on the root layout. The item is observed in slot 0, so its property
 * notifications, like the setters, set bits in mDirtyFlags. executeBindings snapshots those bits
 * and calls only the item getters whose masks match. The listener is a plain value, and its
 * changes never cause item reads.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.home.dashboard.arrow.ArrowSubItemViewModel;

public class TotalValueBindingImpl extends DashboardArrowSubItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The arrow image is found by id at index 4 and only passed to the base class; nothing
        // here binds it.
        sViewsWithIds.put(R.id.totalValueArrowImageView, 4);
    }

    private final ConstraintLayout mRootLayout;
    /**
     * Bits: 0x1 item replaced or fully changed, 0x2 click listener, 0x4/0x8/0x10 item fields
     * 14/72/56, 0x20 invalidate-all.
     */
    private long mDirtyFlags = -1L;

    public TotalValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {

        // Not registered for observation; bit 0x2 appears only in the 0x22 mask.
        this.clickListener = ClickListener;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;

        ArrowSubItemViewModel item = this.item;

        // The texts start null, so a null item clears all three text views.
        java.lang.String titleTextString = null;
        java.lang.String valueTextString = null;

        String subtitleTextString = null;

        // 0x3d leaves out 0x2, so setting only the click listener skips every item read.
        if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    // getLabel feeds the subtitle view, getFormattedCurrentValue feeds the value
                    // view and getFormattedLastValue feeds the title view.
                    if (item != null) {
                        // read item.getSubtitleText()
                        subtitleTextString = item.getLabel();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (item != null) {
                        // read item.getValueText()
                        valueTextString = item.getFormattedCurrentValue();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    // Example: field 72 fires and sets 0x8. 0x3d and 0x29 match, so only
                    // getFormattedLastValue is read and only the title view is updated.
                    if (item != null) {
                        // read item.getTitleText()
                        titleTextString = item.getFormattedLastValue();
                    }
            }
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // A null listener removes click handling from the root layout.
            this.mRootLayout.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleTextString);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleTextString);
        }

        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, valueTextString);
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
            // 0x20 lies in every mask, so one invalidate refreshes the listener and all three
            // texts.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private TotalValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot holds the item; the root layout at index 0 is kept in this class.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );

        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(ArrowSubItemViewModel Item) {
        // Moves slot 0 to the new item, so its notifications reach onChangeItem.
        updateRegistration(0, Item);
        this.item = Item;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ArrowSubItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ArrowSubItemViewModel Item, int fieldId) {
        // Field id 0 means all item properties changed, so it sets the replace bit 0x1.
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            return true;
        }

        else if (fieldId == 14) {

            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }

            return true;
        }

        else if (fieldId == 72) {

            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }

            return true;
        }

        else if (fieldId == 56) {

            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }

            return true;
        }
        // Other property ids feed no view here and are ignored.
        return false;
    }

}
