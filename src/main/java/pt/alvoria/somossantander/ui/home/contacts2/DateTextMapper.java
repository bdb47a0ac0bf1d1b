/*
 * Turns an optional selected date into display text for the date field: an empty optional gives an
 * empty string, and a present date is formatted as day, month and four-digit year separated by " /
 * ".
 */
package pt.alvoria.somossantander.ui.home.contacts2;

import io.reactivex.functions.Function;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

final class DateTextMapper<T, R> implements Function<pt.alvoria.somossantander.util.Optional<LocalDate>, String> {
    /**
     * Shared stateless instance, used by observeSelectedDateText.
     */
    public static final DateTextMapper INSTANCE = new DateTextMapper();

    @Override
    public final String apply(pt.alvoria.somossantander.util.Optional<LocalDate> it) {
        String text;
        if (!it.isPresent()) {
            text = "";
        } else {
            text = it.requireValue().format(DateTimeFormatter.ofPattern("dd / MM / yyyy"));
        }

        return text;
    }
}
