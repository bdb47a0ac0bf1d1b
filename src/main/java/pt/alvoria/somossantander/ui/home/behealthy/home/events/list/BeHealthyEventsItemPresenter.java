/*
 * Formats one event's dates and time for a bound list row and forwards taps to the attached click
 * listener. The row view calls attach and setEvent before the getters are read; each getter
 * dereferences the event, so reading one before setEvent throws a NullPointerException.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.events.list;

import android.view.View;

import java.util.Date;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.data.business.models.academy.Event;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class BeHealthyEventsItemPresenter extends ErrorHandlingViewModel<BeHealthyEventClickListener> {

    private final DateFormatter dateFormatter;
    private BeHealthyEventClickListener rootViewModel;
    private Event event;

    @Inject
    public BeHealthyEventsItemPresenter(
            LogoutHandler errorHandler,
            DateFormatter dateFormatter) {
        super(errorHandler);

        this.dateFormatter = dateFormatter;
    }

    public void attach(BeHealthyEventClickListener rootViewModel) {
        this.rootViewModel = rootViewModel;
    }

    public String getEndDateText() {
        String date = "";

        // Empty when the end is missing or fails to parse; otherwise the ISO date-time is
        // re-formatted with the date pattern.
        if(null != event.getDateTimeEnd()) {
            Date parsedDate = dateFormatter.parseDate(event.getDateTimeEnd(), DateFormatter.isoDateTimeFormat);

            if(null != parsedDate) {
                date = dateFormatter.format(parsedDate, DateFormatter.dateFormat);
            }
        }

        return date;
    }

    public int getEndDateVisibility() {
        // Depends only on the end being present, so an unparsable end leaves the row visible with
        // empty text.
        return event.getDateTimeEnd() == null ? View.GONE : View.VISIBLE;
    }

    public Event getEvent() {
        return event;
    }

    public String getStartTimeText() {
        String time = "";

        // Time appears only when the event's showTime flag is set; otherwise the text stays empty.
        if(null != event.getDateTimeStart() && event.showTime()) {
            Date parsedDate = dateFormatter.parseDate(event.getDateTimeStart(), DateFormatter.isoDateTimeFormat);

            if(null != parsedDate) {
                time = dateFormatter.format(parsedDate, DateFormatter.timeFormat);
            }
        }

        return time;
    }

    public String getStartDateText() {
        String date = "";

        if(null != event.getDateTimeStart()) {
            Date parsedDate = dateFormatter.parseDate(event.getDateTimeStart(), DateFormatter.isoDateTimeFormat);

            if(null != parsedDate) {
                date = dateFormatter.format(parsedDate, DateFormatter.dateFormat);
            }
        }

        return date;
    }

    public int getStartDateVisibility() {
        // Tied to showTime as well as the start being present, so an event without a time hides
        // this view even though getStartDateText still formats a date.
        return event.getDateTimeStart() != null && event.showTime() ? View.VISIBLE : View.GONE;
    }

    public View.OnClickListener getClickListener() {
        return v -> {
            rootViewModel.onEventClick(event);
        };
    }

    public void setEvent(Event event) {
        this.event = event;
    }
}
