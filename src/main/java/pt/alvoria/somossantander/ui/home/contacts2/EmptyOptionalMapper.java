/*
 * Maps any Boolean result to an empty optional message, whether it is true or false; in the
 * meeting form an empty message means the chosen date-time is accepted.
 */
package pt.alvoria.somossantander.ui.home.contacts2;

import io.reactivex.functions.Function;

final class EmptyOptionalMapper<T, R> implements Function<Boolean, pt.alvoria.somossantander.util.Optional<String>> {
    public static final EmptyOptionalMapper INSTANCE = new EmptyOptionalMapper();

    @Override
    public final pt.alvoria.somossantander.util.Optional<String> apply(Boolean it) {
        return pt.alvoria.somossantander.util.Optional.Companion.empty();
    }
}
