package pt.alvoria.somossantander.ui.home.academy.events.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.p;

import i.q;
import i.x.c.l_2;
import i.x.d.g_2;
import i.x.d.k_2;
import i.x.d.s;

import java.util.Date;

import javax.inject.Inject;

import pt.alvoria.somossantander.adapters.BindableViewHolder;
import pt.alvoria.somossantander.adapters.ObservableCollectionAdapter;
import pt.alvoria.somossantander.data.business.models.academy.Event;
import pt.alvoria.somossantander.databinding.ItemForAcademyEventsListBinding;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;

/**
 * Adapter over an observable list of events; each row gets the event, a click listener, the start
 * time as subtitle and the start date as title.
 */
public final class AcademyEventsAdapter extends ObservableCollectionAdapter<Event, ItemForAcademyEventsListBinding> {

    /**
     * Must be set before a row whose event has a start time is bound, since formatTime and
     * formatDate read it after the start-time check.
     */
    @Inject
    public DateFormatter dateUtils;

    private final l_2<Event, q> onEventClick;

    public AcademyEventsAdapter(p<Event> items, l_2<? super Event, q> onEventClick) {
        super(items);
        k_2.b(items, "items");
        k_2.b(onEventClick, "onEventClick");
        this.onEventClick = (l_2<Event, q>) onEventClick;
    }

    // Default-argument constructor: when bit 2 of the mask is set, clicks go to a listener that ignores them.
    public AcademyEventsAdapter(p items, l_2 onEventClick, int mask, g_2 marker) {
        this(items, (mask & 2) != 0 ? DefaultEventClickListener.INSTANCE : onEventClick);
    }

    public final void setDateUtils(DateFormatter dateUtils) {
        k_2.b(dateUtils, "<set-?>");
        this.dateUtils = dateUtils;
    }

    public final void setContext(Context context) {
        k_2.b(context, "<set-?>");
    }

    @Override
    public BindableViewHolder<ItemForAcademyEventsListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        k_2.b(parent, "parent");
        ItemForAcademyEventsListBinding binding = ItemForAcademyEventsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        k_2.a((Object) binding, "ItemForAcademyEventsList\u2026(inflater, parent, false)");
        return new EventViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindableViewHolder<ItemForAcademyEventsListBinding> holder, int position) {
        k_2.b(holder, "holder");
        // The event sits in a mutable holder so the click listener below reads the same item that
        // was bound to this row.
        s eventRef = new s();
        Object item = getItem(position);
        eventRef.a = (Event) item;
        ItemForAcademyEventsListBinding binding = holder.getBinding();
        k_2.a((Object) binding, "binding");
        binding.setEvent((Event) eventRef.a);
        // A new listener is set on every bind, replacing the one from the recycled row, so a click
        // always reports the event the row shows now.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                l_2<Event, q> listener = AcademyEventsAdapter.this.onEventClick;
                Event clickedEvent = (Event) eventRef.a;
                k_2.a((Object) clickedEvent, "event");
                listener.invoke(clickedEvent);
            }
        });
        Event event = (Event) eventRef.a;
        k_2.a((Object) event, "event");
        // Subtitle gets the time and title gets the date; swapping these calls swaps what the row
        // shows.
        binding.setSubtitle(formatTime(event));
        Event event2 = (Event) eventRef.a;
        k_2.a((Object) event2, "event");
        binding.setTitle(formatDate(event2));
    }

    /**
     * Returns "" when there is no start time, when showTime() is false, or when the start time
     * does not parse with isoDateTimeFormat; otherwise it returns the start time in timeFormat.
     */
    public final String formatTime(Event event) {
        k_2.b(event, "event");
        String str = "";
        if (event.getDateTimeStart() == null || !event.showTime()) {
            return str;
        }
        DateFormatter dateFormatter = this.dateUtils;
        if (dateFormatter != null) {
            Date parseDate = dateFormatter.parseDate(event.getDateTimeStart(), DateFormatter.isoDateTimeFormat);
            if (parseDate == null) {
                return str;
            }
            DateFormatter dateFormatter2 = this.dateUtils;
            if (dateFormatter2 != null) {
                return dateFormatter2.format(parseDate, DateFormatter.timeFormat);
            }
            k_2.d("dateUtils");
            throw null;
        }
        k_2.d("dateUtils");
        throw null;
    }

    /**
     * Same as formatTime but ignores showTime(), so an event with a start time still gets a date
     * line when its time is hidden.
     */
    public final String formatDate(Event event) {
        k_2.b(event, "event");
        String str = "";
        if (event.getDateTimeStart() == null) {
            return str;
        }
        DateFormatter dateFormatter = this.dateUtils;
        if (dateFormatter != null) {
            Date parseDate = dateFormatter.parseDate(event.getDateTimeStart(), DateFormatter.isoDateTimeFormat);
            if (parseDate == null) {
                return str;
            }
            DateFormatter dateFormatter2 = this.dateUtils;
            if (dateFormatter2 != null) {
                return dateFormatter2.format(parseDate, DateFormatter.dateFormat);
            }
            k_2.d("dateUtils");
            throw null;
        }
        k_2.d("dateUtils");
        throw null;
    }

    private static final class EventViewHolder extends BindableViewHolder<ItemForAcademyEventsListBinding> {
        public EventViewHolder(ItemForAcademyEventsListBinding binding) {
            super(binding);
            k_2.b(binding, "binding");
        }
    }
}
