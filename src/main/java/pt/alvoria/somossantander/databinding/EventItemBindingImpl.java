/*
 * Applies an academy event row's bound values to its views. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object lock, announces the change and asks for a rebind.
 * executeBindings then takes and clears those bits in one locked step and updates only the views
 * whose bit, or the full-rebind bit, is set. The event's district and name go to the two inherited
 * text views. The listener, title, subtitle and visibility go to the card, title, date and icon
 * views held privately here.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pt.alvoria.somossantander.data.business.models.academy.Event;

public class EventItemBindingImpl extends EventItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final CardView cardView;
    private final TextView dateView;
    private final ImageView iconView;
    /**
     * Starts with every bit set, so a pass is pending even before invalidateAll narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    private final TextView titleView;

    public EventItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a six-slot array with the row's views, and the private constructor
        // picks each one by index.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EventItemBindingImpl(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        // Slot 2 becomes districtView and slot 1 becomes nameView, following the superclass
        // parameter order. A local field count of zero means nothing is observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        // Clearing the tags removes the markers the data binding library used to find each view,
        // which frees the tags for other use.
        this.districtView.setTag(null);
        this.nameView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        this.dateView = (TextView) bindings[5];
        this.dateView.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x20, which every mask in executeBindings includes, so the
        // first pass fills all views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // Example: after setClickListener alone, mDirtyFlags is 0x1, so only the 0x21 mask matches
        // and only the card's listener is reassigned on the next pass.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setEvent(@Nullable Event event) {
        // If event is null, district and name stay null in executeBindings, so both text views are
        // cleared.
        this.event = event;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    // Dirty bits: 0x1 listener, 0x2 title, 0x4 subtitle, 0x8 visibility, 0x10 event, 0x20 full rebind.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        String district = null;
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        int visibility = this.visibility;
        Event event = this.event;
        String name = null;

        // The event's fields are read only when the event bit 0x10 or the full-rebind bit 0x20 is
        // set.
        if ((dirtyFlags & 0x30L) != 0) {

            if (event != null) {
                district = event.getDistrict();
                name = event.getName();
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.districtView, district);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
        // Example: with flags 0x2 from setTitle, 0x2 & 0x21 is 0, so the listener is left alone,
        // while 0x2 & 0x22 is non-zero and the title is updated.
        if ((dirtyFlags & 0x21L) != 0) {

            // A null listener removes any handler set earlier on the card.
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // The same visibility value is applied to both the icon and the date view.
        if ((dirtyFlags & 0x28L) != 0) {

            this.iconView.setVisibility(visibility);
            this.dateView.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The subtitle is shown in dateView; this row has no separate subtitle view.
            TextViewBindingAdapter.setText(this.dateView, subtitle);
        }
    }
}
