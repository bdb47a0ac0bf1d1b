package pt.alvoria.somossantander.ui.home.contacts2.detail;

import android.view.View;

import androidx.arch.core.util.Function;

import kotlin.text.StringsKt;

/**
 * A non-blank extension is shown. An empty or whitespace-only one is hidden.
 */
public final class ExtensionVisibilityMapper<I, O> implements Function<String, Integer> {
    @Override
    public final Integer apply(String number) {
        return !StringsKt.isBlank(number) ? View.VISIBLE : View.GONE;
    }
}
