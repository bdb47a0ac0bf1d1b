package pt.alvoria.somossantander.ui.binding;

import java.util.Calendar;

import i.x.d.k_2;
import k.c.a.f_2;
import k.c.a.g_2;
import k.c.a.q;

public final class DateTimeExtensionsKt {

    /**
     * Compare date, month.
     */
    public static final boolean isSameDay(final f_2 $this$isSameDay, final f_2 other) {
        k_2.b($this$isSameDay, "$this$isSameDay");
        k_2.b(other, "other");
        return $this$isSameDay.c(other);
    }

    /**
     * Both i() and j() must match. A match on only one of them gives false.
     */
    public static final boolean isSameMonth(final f_2 $this$isSameMonth, final f_2 other) {
        k_2.b($this$isSameMonth, "$this$isSameMonth");
        k_2.b(other, "other");
        return $this$isSameMonth.i() == other.i() && $this$isSameMonth.j() == other.j();
    }

    /**
     * Converts the date into a calendar
     */
    public static final Calendar toCalendar(final f_2 $this$toCalendar) {
        k_2.b($this$toCalendar, "$this$toCalendar");
        Calendar it = Calendar.getInstance();
        // clear() first, so every field not set below reads as zero and no time of day from "now"
        // is kept. Calendar months start at 0, hence the minus one: a value of 3 becomes 2, which
        // Calendar reads as March.
        it.clear();
        it.set($this$toCalendar.j(), $this$toCalendar.i() - 1, $this$toCalendar.e());
        k_2.a(it, "Calendar.getInstance().a\u2026ue - 1, dayOfMonth)\n    }");
        return it;
    }

    /**
     * Epoch seconds
     */
    public static final long toEpochSeconds(final f_2 $this$toEpochSeconds) {
        k_2.b($this$toEpochSeconds, "$this$toEpochSeconds");
        return $this$toEpochSeconds.a(q.f()).d();
    }

    public static final long toEpochSeconds(final g_2 $this$toEpochSeconds) {
        k_2.b($this$toEpochSeconds, "$this$toEpochSeconds");
        return $this$toEpochSeconds.a(q.f()).d();
    }
}
