/*
 * Converts dates between display strings, ISO strings and date objects, and compares date-times
 * with the current time. The shared pattern objects are static and used by every method; parse
 * failures become null or false, not exceptions.
 */
package pt.alvoria.somossantander.ui.helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.threeten.bp.format.DateTimeFormatter;

@Singleton
public class DateFormatter {

    /**
     * Only this format is switched to UTC in the static block. The others use the device's default
     * time zone.
     */
    public static final SimpleDateFormat isoDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
    public static final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd / MM / yyyy", Locale.US);
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm",Locale.US);

    static {
        isoDateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Inject DateFormatter() {}

    public String format(final Date date, final SimpleDateFormat format) {
        return format.format(date);
    }

    public Date parseDisplayDate(final String value){
        return parseDate(value, displayDateFormat);
    }

    /**
     * Uses only the time of day and returns now minus the given time. For example, a date at
     * 10:30:00 and now at 11:15:30 give hours 10.5 and 11.2583, a difference of 0.7583 h, 45.5
     * minutes, ceiled to 46. A time later today gives a negative result.
     */
    public int minutesUntil(final org.threeten.bp.LocalDateTime date) {
        final org.threeten.bp.LocalDateTime now = org.threeten.bp.LocalDateTime.now();
        final float minutesFromDate = date.getHour() + (date.getMinute() / 60f) + (date.getSecond() / 3600f );
        final float nowMinutesFromDate = now.getHour() + (now.getMinute() / 60f) + (now.getSecond() /3600f );
        return (int) Math.ceil((nowMinutesFromDate - minutesFromDate) * 60f);
    }

    public boolean isToday(final org.threeten.bp.LocalDateTime dateTime) {
        final org.threeten.bp.LocalDateTime now = org.threeten.bp.LocalDateTime.now();
        // Compares calendar fields only, so any time on the same local date counts as today.
        return now.getYear() == dateTime.getYear() && now.getMonthValue() == dateTime.getMonthValue() && now.getDayOfMonth() == dateTime.getDayOfMonth();
    }

    public String formatTime(final org.threeten.bp.LocalDateTime time) {
        return time.format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    public String formatDate(final org.threeten.bp.LocalDateTime dateTime) {
        return dateTime.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    public String toIsoDate(final String date){
        return convertFormat(date, displayDateFormat, isoDateFormat);
    }

    /**
     * Either string failing to parse returns null. For example, "05 / 03 / 2021" with "14:30" sets
     * the parsed date to 14:30:00 local time and formats it as an ISO string in UTC with its
     * offset.
     */
    public String combineDateTime(final String dateString, final String timeString){
        final Date date = parseDate(dateString, displayDateFormat);
        final Date time = parseDate(timeString, timeFormat);

        if(date == null || time == null) return null;

        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, date.getHours());
        calendar.set(Calendar.MINUTE, date.getMinutes());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // The parsed date object itself is changed here, and it is what gets formatted below.
        date.setHours(time.getHours());
        date.setMinutes(time.getMinutes());
        date.setSeconds(0);

        return isoDateTimeFormat.format(date);
    }

    public boolean isValidRange(final String mStartDate, final String mEndDate) {
        try {
            final Date dateStart = displayDateFormat.parse(mStartDate);
            final Date dateEnd = displayDateFormat.parse(mEndDate);
            // Equal dates count as a valid range, so a single-day range returns true.
            return dateStart.equals(dateEnd) || dateStart.before(dateEnd);
        } catch (ParseException e){
            // A parse failure in either string falls through to false.
            e.printStackTrace();
        }

        return false;
    }

    private String convertFormat(final String dateString, final SimpleDateFormat fromFormat, final SimpleDateFormat toFormat){
        final Date date = parseDate(dateString, fromFormat);
        // Null from a failed parse carries through as null instead of being formatted.
        return date == null ? null : toFormat.format(date);
    }

    public Date parseDate(final String dateString, final SimpleDateFormat dateFormat) {
        try {
            // A ParseException gives null, so callers must check the result.
            return dateFormat.parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }
}
