/*
 * Turns an event's metadata into display strings and visibilities for the metadata binding. Start
 * and end values are parsed as ISO date-time strings with DateFormatter, then formatted again as a
 * date or a time. A null value, or a null returned by parseDate, gives an empty string.
 * setMetadata must run before any getter, since each one reads metadata.
 */
package pt.alvoria.somossantander.ui.home.behealthy_week.metadata;

import android.content.res.Resources;
import android.view.View;

import java.util.Date;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.data.business.models.academy.EventMetadata;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class BeHealthyWeekMetadataViewModel extends ErrorHandlingViewModel<BeHealthyWeekMetadataCallback> {

    private DateFormatter dateFormatter;
    private EventMetadata metadata;

    @Inject
    public BeHealthyWeekMetadataViewModel(LogoutHandler logoutHandler, DateFormatter dateFormatter, Resources resources) {
        super(logoutHandler);
        this.dateFormatter = dateFormatter;
    }

    public void setListener(BeHealthyWeekMetadataCallback callback) {
    }

    public void setMetadata(EventMetadata metadata) {
        this.metadata = metadata;
    }

    /**
     * For example, a start value that parses comes back in DateFormatter.dateFormat. A null start,
     * or a null returned by parseDate, leaves the result empty.
     */
    public String getStartDateText() {
        String date = "";
        if (metadata.getStartEventDate() != null) {
            Date parsedDate = dateFormatter.parseDate(metadata.getStartEventDate(), DateFormatter.isoDateTimeFormat);
            if (parsedDate != null) {
                date = dateFormatter.format(parsedDate, DateFormatter.dateFormat);
            }
        }
        return date;
    }

    public int getStartDateVisibility() {
        return metadata.getStartEventDate() == null ? View.GONE : View.VISIBLE;
    }

    /**
     * The start time shows only when there is a start value and showTime is set. getStartTimeText
     * applies the same test, so the text is empty whenever this returns GONE.
     */
    public int getStartTimeVisibility() {
        return metadata.getStartEventDate() != null && metadata.isShowTime() ? View.VISIBLE : View.GONE;
    }

    public String getStartTimeText() {
        String startTime = "";
        if (metadata.getStartEventDate() != null && metadata.isShowTime()) {
            Date parsedDate = dateFormatter.parseDate(metadata.getStartEventDate(), DateFormatter.isoDateTimeFormat);
            if (parsedDate != null) {
                startTime = dateFormatter.format(parsedDate, DateFormatter.timeFormat);
            }
        }
        return startTime;
    }

    /**
     * Only null is checked here, so an end value that fails to parse still shows as a visible but
     * empty field.
     */
    public int getEndDateVisibility() {
        return metadata.getEndEventDate() == null ? View.GONE: View.VISIBLE;
    }

    public String getEndDateText() {
        String date = "";
        if (metadata.getEndEventDate() != null) {
            Date parsedDate = dateFormatter.parseDate(metadata.getEndEventDate(), DateFormatter.isoDateTimeFormat);
            if (parsedDate != null) {
                date = dateFormatter.format(parsedDate, DateFormatter.dateFormat);
            }
        }
        return date;
    }

    /**
     * Returned as EventMetadata holds it, with no formatting.
     */
    public String getLocation() {
        return metadata.getLocation();
    }
}
