/*
 * Merges the latest selected date and time, delivered as a pair by combineLatest, into one
 * optional date-time. The result is present only when both halves are present, so the date check
 * and the schedule flag in the view model see an empty value until both have been picked.
 */
package pt.alvoria.somossantander.ui.home.contacts2;

import io.reactivex.functions.Function;

import kotlin.Pair;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import pt.alvoria.somossantander.util.Optional;

final class DateTimeCombiner<T, R> implements Function<Pair<Optional<LocalDate>, Optional<LocalTime>>, Optional<LocalDateTime>> {
    public static final DateTimeCombiner INSTANCE = new DateTimeCombiner();

    @Override
    public final Optional<LocalDateTime> apply(Pair<Optional<LocalDate>, Optional<LocalTime>> it) {
        Optional<LocalDate> dateOptional = it.component1();
        Optional<LocalTime> timeOptional = it.component2();
        Optional<LocalDateTime> result;
        if (dateOptional.isPresent() && timeOptional.isPresent()) {
            // LocalDateTime.of joins the two parts without any time-zone step.
            result = Optional.Companion.of(LocalDateTime.of(dateOptional.requireValue(), timeOptional.requireValue()));
        } else {
            result = Optional.Companion.empty();
        }

        return result;
    }
}
