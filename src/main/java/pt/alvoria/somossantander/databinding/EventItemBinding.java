/*
 * Declares the binding for an academy event list row. It exposes two public text views, for
 * district and name, and keeps protected holders for the event, title, subtitle, visibility and
 * click listener that a subclass applies to the row. inflate builds
 * R.layout.item_for_academy_events_list and returns it as this type. Each abstract setter stores
 * one value for the next rebind.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.data.business.models.academy.Event;

public abstract class EventItemBinding extends ViewDataBinding {

    public final TextView districtView;

    public final TextView nameView;

    protected Event event;

    protected String subtitle;

    protected String title;

    /**
     * Android visibility constant; in EventItemBindingImpl it drives both the icon and the date
     * view, and the default 0 equals View.VISIBLE.
     */
    protected int visibility;

    protected View.OnClickListener clickListener;

    /**
     * District and name are the only row views exposed publicly; the other row views are held
     * privately by the subclass.
     */
    protected EventItemBinding(final Object _bindingComponent,
                               final View _root,
                               final int _localFieldCount,
                               final TextView districtView,
                               final TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.districtView = districtView;
        this.nameView = nameView;
    }

    @NonNull
    public static EventItemBinding inflate(@NonNull final LayoutInflater inflater,
                                           @Nullable final ViewGroup root,
                                           final boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EventItemBinding inflate(@NonNull final LayoutInflater inflater,
                                           @Nullable final ViewGroup root,
                                           final boolean attachToRoot,
                                           @Nullable final Object component) {
        // The cast relies on item_for_academy_events_list being bound to this class.
        return (EventItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_for_academy_events_list, root, attachToRoot, component);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setTitle(@Nullable String title);

    /**
     * A null event is accepted; in EventItemBindingImpl it clears both the district and the name
     * text.
     */
    public abstract void setEvent(@Nullable Event event);

    public abstract void setSubtitle(@Nullable String subtitle);
}
