package pt.alvoria.somossantander.ui.home.contacts2.detail;

import androidx.arch.core.util.Function;

import kotlin.text.StringsKt;

/**
 * A blank or whitespace-only unit hides the row (8). Otherwise the row is shown (0).
 */
public final class OrganicUnitVisibilityMapper<I, O> implements Function<String, Integer> {
    @Override
    public final Integer apply(String unit) {
        return !StringsKt.isBlank(unit) ? 0 : 8;
    }
}
