/*
 * Turns EmailMapper's output into a View visibility constant; that output is never null, so
 * isBlank always gets a string.
 */
package pt.alvoria.somossantander.ui.home.contacts2.detail;

import android.view.View;

import androidx.arch.core.util.Function;

import kotlin.text.StringsKt;

/**
 * An empty or whitespace-only email is hidden.
 */
public final class EmailVisibilityMapper<I, O> implements Function<String, Integer> {
    @Override
    public final Integer apply(String email) {
        return !StringsKt.isBlank(email) ? View.VISIBLE : View.GONE;
    }
}
