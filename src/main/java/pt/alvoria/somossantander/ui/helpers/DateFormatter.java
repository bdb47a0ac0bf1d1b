package pt.alvoria.somossantander.ui.helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

import k.c.a.v.b;

@Singleton
public class DateFormatter {

    /**
     * Only the ISO date-time format is fixed to UTC. The others parse and format in the device's
     * default time zone.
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

    public int minutesUntil(final k.c.a.g_2 date) {
        final k.c.a.g_2 now = k.c.a.g_2.m();
        final float minutesFromDate = date.g() + (date.h() / 60f) + (date.k() / 3600f );
        final float nowMinutesFromDate = now.g() + (now.h() / 60f) + (now.k() /3600f );
        return (int) Math.ceil(nowMinutesFromDate - minutesFromDate);
    }

    public boolean isToday(final k.c.a.g_2 dateTime) {
        final k.c.a.g_2 now = k.c.a.g_2.m();
        return now.l() == dateTime.l() && now.i() == dateTime.i() && now.e() == dateTime.e();
    }

    public String formatTime(final k.c.a.g_2 time) {
        return time.a(b.a("HH:mm"));
    }

    public String formatDate(final k.c.a.g_2 dateTime) {
        return dateTime.a(b.a("dd/MM/yyyy"));
    }

    /**
     * Converts "dd / MM / yyyy" input to "yyyy-MM-dd". Returns null if the input does not parse.
     */
    public String toIsoDate(final String date){
        return convertFormat(date, displayDateFormat, isoDateFormat);
    }

    /**
     * Takes the day from dateString ("dd / MM / yyyy") and the hour and minute from timeString
     * ("HH:mm"), with seconds zeroed. Both are read in the default zone and written in UTC, so
     * 14:30 on a device at UTC+1 becomes 13:30 with offset +0000. Returns null if either string
     * fails to parse.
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

        date.setHours(time.getHours());
        date.setMinutes(time.getMinutes());
        date.setSeconds(0);

        return isoDateTimeFormat.format(date);
    }

    /**
     * Equal dates count as a valid range. A string that does not parse makes the range invalid.
     */
    public boolean isValidRange(final String mStartDate, final String mEndDate) {
        try {
            final Date dateStart = displayDateFormat.parse(mStartDate);
            final Date dateEnd = displayDateFormat.parse(mEndDate);
            return dateStart.equals(dateEnd) || dateStart.before(dateEnd);
        } catch (ParseException e){
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns null when dateString does not match fromFormat.
     */
    private String convertFormat(final String dateString, final SimpleDateFormat fromFormat, final SimpleDateFormat toFormat){
        final Date date = parseDate(dateString, fromFormat);
        return date == null ? null : toFormat.format(date);
    }

    /**
     * Unparseable input gives null instead of an exception. DateFormat.parse may stop before the
     * end of the text, so trailing characters can be ignored.
     */
    public Date parseDate(final String dateString, final SimpleDateFormat dateFormat) {
        try {
            return dateFormat.parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }
}
