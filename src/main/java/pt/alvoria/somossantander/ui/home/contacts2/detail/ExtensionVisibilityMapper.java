package pt.alvoria.somossantander.ui.home.contacts2.detail;

import androidx.arch.core.util.Function;

import kotlin.text.StringsKt;

/**
 * A non-blank extension is shown (0). An empty or whitespace-only one is hidden (8).
 */
public final class ExtensionVisibilityMapper<I, O> implements Function<String, Integer> {
    @Override
    public final Integer apply(String number) {
        return !StringsKt.isBlank(number) ? 0 : 8;
    }
}
