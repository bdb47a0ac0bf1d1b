/*
 * Unwraps the date-time from an optional. It calls requireValue on every input, so in the view
 * model's pipeline it runs after PresentValueFilter has dropped empty values.
 */
package pt.alvoria.somossantander.ui.home.contacts2;

import io.reactivex.functions.Function;

import org.threeten.bp.LocalDateTime;

final class ValueExtractor<T, R> implements Function<pt.alvoria.somossantander.util.Optional<LocalDateTime>, LocalDateTime> {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    @Override
    public final LocalDateTime apply(pt.alvoria.somossantander.util.Optional<LocalDateTime> it) {
        return it.requireValue();
    }
}
