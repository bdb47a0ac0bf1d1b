/*
 * Adapts an observable list of academy events into data-bound rows. onCreateViewHolder inflates
 * one EventItemBinding per row, and onBindViewHolder fills it with four things: the event, a click
 * handler that hands that event to the onEventClick function, a date title and a time subtitle.
 * The two format methods parse the event's start with the injected DateFormatter using the ISO
 * date-time pattern, then reformat it. dateUtils must therefore be injected before any row that
 * has a start date is bound.
 */
package pt.alvoria.somossantander.ui.home.academy.events.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Date;

import javax.inject.Inject;

import pt.alvoria.somossantander.adapters.BindableViewHolder;
import pt.alvoria.somossantander.adapters.ObservableCollectionAdapter;
import pt.alvoria.somossantander.data.business.models.academy.Event;
import pt.alvoria.somossantander.databinding.EventItemBinding;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;

public final class AcademyEventsAdapter extends ObservableCollectionAdapter<Event, EventItemBinding> {

    /**
     * Both format methods read this field and throw UninitializedPropertyAccessException while it
     * is still null.
     */
    @Inject
    public DateFormatter dateUtils;

    /**
     * Receives the bound event on each row click; the constructor rejects null, so it is always
     * set.
     */
    private final Function1<Event, Unit> onEventClick;

    public AcademyEventsAdapter(ObservableList<Event> items, Function1<? super Event, Unit> onEventClick) {
        super(items);
        Intrinsics.checkParameterIsNotNull(items, "items");
        Intrinsics.checkParameterIsNotNull(onEventClick, "onEventClick");
        // The cast narrows the contravariant function type to the field's type, which is safe
        // because every call site passes an Event.
        this.onEventClick = (Function1<Event, Unit>) onEventClick;
    }

    // Default-argument constructor: when bit 2 of the mask is set, clicks go to a listener that ignores them.
    public AcademyEventsAdapter(ObservableList items, Function1 onEventClick, int mask, DefaultConstructorMarker marker) {
        this(items, (mask & 2) != 0 ? DefaultEventClickListener.INSTANCE : onEventClick);
    }

    public final void setDateUtils(DateFormatter dateUtils) {
        Intrinsics.checkParameterIsNotNull(dateUtils, "<set-?>");
        this.dateUtils = dateUtils;
    }

    public final void setContext(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "<set-?>");
    }

    @Override
    public BindableViewHolder<EventItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The row is inflated without attaching to the parent, and the holder is returned to the
        // caller.
        EventItemBinding binding = EventItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) binding, "ItemForAcademyEventsList\u2026(inflater, parent, false)");
        return new EventViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindableViewHolder<EventItemBinding> holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // The event is held in a Ref so the click listener below can capture it. Each bind creates
        // a new listener, so a reused holder reports the event it was bound to last.
        Ref.ObjectRef eventRef = new Ref.ObjectRef();
        Object item = getItem(position);
        eventRef.element = (Event) item;
        EventItemBinding binding = holder.getBinding();
        Intrinsics.checkExpressionValueIsNotNull((Object) binding, "binding");
        binding.setEvent((Event) eventRef.element);
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Function1<Event, Unit> listener = AcademyEventsAdapter.this.onEventClick;
                Event clickedEvent = (Event) eventRef.element;
                Intrinsics.checkExpressionValueIsNotNull((Object) clickedEvent, "event");
                listener.invoke(clickedEvent);
            }
        });
        Event event = (Event) eventRef.element;
        Intrinsics.checkExpressionValueIsNotNull((Object) event, "event");
        // The subtitle gets the time and the title gets the date, not the other way round.
        binding.setSubtitle(formatTime(event));
        Event event2 = (Event) eventRef.element;
        Intrinsics.checkExpressionValueIsNotNull((Object) event2, "event");
        binding.setTitle(formatDate(event2));
    }

    /**
     * Returns an empty string when the event has no start, when showTime() is false, or when the
     * start does not parse. The dateUtils check comes after these early returns, so a missing
     * formatter only throws for events that reach parsing. For example, a start that parses, with
     * showTime() true, comes back in the time pattern.
     */
    public final String formatTime(Event event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        String emptyText = "";
        if (event.getDateTimeStart() == null || !event.showTime()) {
            return emptyText;
        }
        DateFormatter dateFormatter = this.dateUtils;
        if (dateFormatter != null) {
            Date parseDate = dateFormatter.parseDate(event.getDateTimeStart(), DateFormatter.isoDateTimeFormat);
            if (parseDate == null) {
                return emptyText;
            }
            DateFormatter dateFormatter2 = this.dateUtils;
            if (dateFormatter2 != null) {
                return dateFormatter2.format(parseDate, DateFormatter.timeFormat);
            }
            Intrinsics.throwUninitializedPropertyAccessException("dateUtils");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dateUtils");
        throw null;
    }

    /**
     * Follows the same path as formatTime but skips the showTime check and formats with the date
     * pattern. An event without a start gives an empty string even when dateUtils is unset.
     */
    public final String formatDate(Event event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        String emptyText = "";
        if (event.getDateTimeStart() == null) {
            return emptyText;
        }
        DateFormatter dateFormatter = this.dateUtils;
        if (dateFormatter != null) {
            Date parseDate = dateFormatter.parseDate(event.getDateTimeStart(), DateFormatter.isoDateTimeFormat);
            if (parseDate == null) {
                return emptyText;
            }
            DateFormatter dateFormatter2 = this.dateUtils;
            if (dateFormatter2 != null) {
                return dateFormatter2.format(parseDate, DateFormatter.dateFormat);
            }
            Intrinsics.throwUninitializedPropertyAccessException("dateUtils");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dateUtils");
        throw null;
    }

    /**
     * A plain holder that adds only the non-null check on the binding.
     */
    private static final class EventViewHolder extends BindableViewHolder<EventItemBinding> {
        public EventViewHolder(EventItemBinding binding) {
            super(binding);
            Intrinsics.checkParameterIsNotNull(binding, "binding");
        }
    }
}
