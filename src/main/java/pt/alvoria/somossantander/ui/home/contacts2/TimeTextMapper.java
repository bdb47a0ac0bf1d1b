/*
 * Turns an optional selected time into display text: an empty optional gives an empty string, and
 * a present time is formatted as zero-padded 24-hour hours and minutes, so 9:05 shows as 09:05.
 */
package pt.alvoria.somossantander.ui.home.contacts2;

import io.reactivex.functions.Function;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

final class TimeTextMapper<T, R> implements Function<pt.alvoria.somossantander.util.Optional<LocalTime>, String> {
    /**
     * Shared stateless instance, used by observeSelectedTimeText.
     */
    public static final TimeTextMapper INSTANCE = new TimeTextMapper();

    @Override
    public final String apply(pt.alvoria.somossantander.util.Optional<LocalTime> it) {
        String text;
        if (!it.isPresent()) {
            text = "";
        } else {
            text = it.requireValue().format(DateTimeFormatter.ofPattern("HH:mm"));
        }

        return text;
    }
}
