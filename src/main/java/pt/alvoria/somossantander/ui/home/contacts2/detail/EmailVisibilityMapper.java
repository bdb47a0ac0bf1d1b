package pt.alvoria.somossantander.ui.home.contacts2.detail;

import androidx.arch.core.util.Function;

import kotlin.text.StringsKt;

/**
 * 0 is View.VISIBLE and 8 is View.GONE. An empty or whitespace-only email is hidden.
 */
public final class EmailVisibilityMapper<I, O> implements Function<String, Integer> {
    @Override
    public final Integer apply(String email) {
        return !StringsKt.isBlank(email) ? 0 : 8;
    }
}
