/*
 * Predicate that passes only optional date-times holding a value, so ValueExtractor's requireValue
 * further down the chain never receives an empty optional.
 */
package pt.alvoria.somossantander.ui.home.contacts2;

import io.reactivex.functions.Predicate;

import org.threeten.bp.LocalDateTime;

final class PresentValueFilter<T> implements Predicate<pt.alvoria.somossantander.util.Optional<LocalDateTime>> {
    public static final PresentValueFilter INSTANCE = new PresentValueFilter();

    @Override
    public final boolean test(pt.alvoria.somossantander.util.Optional<LocalDateTime> it) {
        return it.isPresent();
    }
}
