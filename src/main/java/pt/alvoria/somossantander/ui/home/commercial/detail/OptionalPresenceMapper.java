/*
 * Turns the error relay's optional value into a flag, true when a Throwable is present; the
 * visibility mappers read this flag as hasError.
 */
package pt.alvoria.somossantander.ui.home.commercial.detail;

import io.reactivex.functions.Function;

import pt.alvoria.somossantander.util.Optional;

final class OptionalPresenceMapper implements Function<Optional<Throwable>, Boolean> {

    public static final OptionalPresenceMapper INSTANCE = new OptionalPresenceMapper();

    private OptionalPresenceMapper() {
    }

    @Override
    public Boolean apply(Optional<Throwable> it) {
        return it.isPresent();
    }
}
