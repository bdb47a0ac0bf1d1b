/*
 * Binds a BeHealthyEventsItemPresenter, and the Event it wraps, to the views of one events list
 * card. setItem and the presenter's change callbacks record bits in mDirtyFlags. executeBindings
 * snapshots them, reads the presenter again only for the groups whose bits are set, and writes
 * texts, visibilities and the card's click listener. Only the presenter is observed, so a change
 * inside the Event object shows only after the presenter reports a change or is replaced.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pt.alvoria.somossantander.data.business.models.academy.Event;
import pt.alvoria.somossantander.ui.home.behealthy.home.events.list.BeHealthyEventsItemPresenter;
import pt.alvoria.somossantander.ui.home.behealthy.home.events.list.BeHealthyEventsItemView;

public class EventsItemBindingImpl extends BeHealthyEventsItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, every bound view is located by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final CardView cardRoot;
    private final TextView titleText;
    private final LinearLayout dateLayout;
    private final TextView dateText;
    private final ImageView iconView;
    private final TextView districtText;
    /**
     * Bits: 0x1 presenter replaced or fully changed, 0x2 presenter field 94, 0x4 invalidate-all.
     * The constructor's invalidateAll overwrites the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public EventsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 is the root item view, 1 the card, 2 and 3 the two base-class text
        // views, and 4 to 8 the private views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(BeHealthyEventsItemPresenter Item) {
        // Slot 0 now watches the new presenter, so its notifications come back through
        // onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemDistrict = null;
        // Locals start null or 0, so a null presenter clears every text, removes the card's click
        // listener and leaves the visibilities at 0, which is View.VISIBLE.
        BeHealthyEventsItemPresenter item = null;
        java.lang.String itemDate = null;
        Event itemEvent = null;
        int itemIconVisibilityInt = 0;
        android.view.View.OnClickListener itemClickListener = null;
        int itemDateLayoutVisibilityInt = 0;
        java.lang.String itemEventName = null;
        java.lang.String itemEventDistrict = null;

        item = this.item;


        if ((dirtyFlags & 0x7L) != 0) {

                // 0x5 covers a new presenter and invalidate-all. A field-94 change alone (0x2)
                // skips this block and leaves the texts and the listener as they are.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.getStartDateVisibility()
                        itemDateLayoutVisibilityInt = item.getStartDateVisibility();
                        // read item.getStartDateText()
                        itemDate = item.getStartDateText();
                        // read item.getStartTimeText()
                        itemTitle = item.getStartTimeText();
                        // read item.getEvent()
                        itemEvent = item.getEvent();
                        // read item.getClickListener()
                        itemClickListener = item.getClickListener();
                        // read item.getEndDateText()
                        itemDistrict = item.getEndDateText();
                    }

                    // Event fields are read only when the presenter returned an event; otherwise
                    // both texts stay null.
                    if (itemEvent != null) {
                        // read item.getEvent().getName()
                        itemEventName = itemEvent.getName();
                        // read item.getEvent().getDistrict()
                        itemEventDistrict = itemEvent.getDistrict();
                    }
                }

                // Read under the wider 0x7 mask so it also refreshes on field 94. Example:
                // dirtyFlags 0x2 calls only getEndDateVisibility and updates only the visibility
                // of the icon and the district text.
                if (item != null) {
                    // read item.getEndDateVisibility()
                    itemIconVisibilityInt = item.getEndDateVisibility();
                }

        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The title view takes the event's district and the subtitle view takes its name. The
            // start-time text goes to titleText and the end-date text goes to districtText.
            TextViewBindingAdapter.setText(this.titleView, itemEventDistrict);
            TextViewBindingAdapter.setText(this.subtitleView, itemEventName);
            this.cardRoot.setOnClickListener(itemClickListener);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            this.dateLayout.setVisibility(itemDateLayoutVisibilityInt);
            TextViewBindingAdapter.setText(this.dateText, itemDate);
            TextViewBindingAdapter.setText(this.districtText, itemDistrict);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // One value drives both views, so the icon and the end-date text appear and disappear
            // together.
            this.iconView.setVisibility(itemIconVisibilityInt);
            this.districtText.setVisibility(itemIconVisibilityInt);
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
                // 0x4 is part of both masks in executeBindings, so this alone refreshes every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private EventsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single presenter slot.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (BeHealthyEventsItemView) bindings[0]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootView.setTag(null);
        this.cardRoot = (CardView) bindings[1];
        this.cardRoot.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.dateLayout = (LinearLayout) bindings[5];
        this.dateLayout.setTag(null);
        this.dateText = (TextView) bindings[6];
        this.dateText.setTag(null);
        this.iconView = (ImageView) bindings[7];
        this.iconView.setTag(null);
        this.districtText = (TextView) bindings[8];
        this.districtText.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the views match the current presenter, even a null one.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BeHealthyEventsItemPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(BeHealthyEventsItemPresenter Item, int fieldId) {
        // Field id 0 means every presenter property changed and is handled like replacing the
        // presenter.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids feed no view in this layout.
        return false;
    }

}
