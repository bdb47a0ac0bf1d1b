/*
 * Kotlin-style helpers over ThreeTenBP dates. Two compare LocalDate values, one converts a
 * LocalDate to java.util.Calendar, and two convert to Unix epoch seconds by reading the date or
 * date-time in the device's default time zone.
 */
package pt.alvoria.somossantander.ui.binding;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public final class DateTimeExtensionsKt {

    /**
     * Compare date, month.
     */
    public static final boolean isSameDay(final LocalDate $this$isSameDay, final LocalDate other) {
        Intrinsics.checkParameterIsNotNull($this$isSameDay, "$this$isSameDay");
        Intrinsics.checkParameterIsNotNull(other, "other");
        // isEqual compares the full calendar date, so year, month and day must all match.
        return $this$isSameDay.isEqual(other);
    }

    /**
     * Both getMonthValue() and getYear() must match. A match on only one of them gives false.
     */
    public static final boolean isSameMonth(final LocalDate $this$isSameMonth, final LocalDate other) {
        Intrinsics.checkParameterIsNotNull($this$isSameMonth, "$this$isSameMonth");
        Intrinsics.checkParameterIsNotNull(other, "other");
        return $this$isSameMonth.getMonthValue() == other.getMonthValue() && $this$isSameMonth.getYear() == other.getYear();
    }

    /**
     * Converts the date into a calendar
     */
    public static final Calendar toCalendar(final LocalDate $this$toCalendar) {
        Intrinsics.checkParameterIsNotNull($this$toCalendar, "$this$toCalendar");
        Calendar it = Calendar.getInstance();
        it.clear();
        // clear() runs first so the hour, minute, second and millisecond are zero instead of the
        // current time. Calendar months are 0-based, hence the minus one: month value 3 is set as
        // Calendar month 2.
        it.set($this$toCalendar.getYear(), $this$toCalendar.getMonthValue() - 1, $this$toCalendar.getDayOfMonth());
        Intrinsics.checkExpressionValueIsNotNull(it, "Calendar.getInstance().a\u2026ue - 1, dayOfMonth)\n    }");
        return it;
    }

    /**
     * Epoch seconds
     */
    public static final long toEpochSeconds(final LocalDate $this$toEpochSeconds) {
        Intrinsics.checkParameterIsNotNull($this$toEpochSeconds, "$this$toEpochSeconds");
        // Counts from midnight at the start of the day in ZoneId.systemDefault(), so the same
        // LocalDate gives different seconds in different zones. When a gap removes midnight, the
        // day starts at the first valid time.
        return $this$toEpochSeconds.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    public static final long toEpochSeconds(final LocalDateTime $this$toEpochSeconds) {
        Intrinsics.checkParameterIsNotNull($this$toEpochSeconds, "$this$toEpochSeconds");
        // atZone picks the earlier offset in an overlap and moves times inside a gap forward, so
        // the result follows the device zone's rules.
        return $this$toEpochSeconds.atZone(ZoneId.systemDefault()).toEpochSecond();
    }
}
