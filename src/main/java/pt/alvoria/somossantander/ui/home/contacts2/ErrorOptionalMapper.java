/*
 * Recovers from a failed date-time check by logging the error and turning it into an optional
 * message. A MessageException yields its message so the form can show it; any other error yields
 * an empty optional, which the form treats like an accepted date-time.
 */
package pt.alvoria.somossantander.ui.home.contacts2;

import io.reactivex.functions.Function;

import pt.alvoria.somossantander.remote.error.MessageException;
import timber.log.Timber;

final class ErrorOptionalMapper<T, R> implements Function<Throwable, pt.alvoria.somossantander.util.Optional<String>> {
    public static final ErrorOptionalMapper INSTANCE = new ErrorOptionalMapper();

    @Override
    public final pt.alvoria.somossantander.util.Optional<String> apply(Throwable error) {
        Timber.e(error);
        if (error instanceof MessageException) {
            String message = error.getMessage();
            return pt.alvoria.somossantander.util.Optional.Companion.of(message);
        } else {
            return pt.alvoria.somossantander.util.Optional.Companion.empty();
        }
    }
}
