package pt.alvoria.somossantander.ui.home.contacts2.detail;

import android.view.View;

import androidx.arch.core.util.Function;

import kotlin.text.StringsKt;

/**
 * A blank or whitespace-only unit hides the row. Otherwise the row is shown.
 */
public final class OrganicUnitVisibilityMapper<I, O> implements Function<String, Integer> {
    @Override
    public final Integer apply(String unit) {
        return !StringsKt.isBlank(unit) ? View.VISIBLE : View.GONE;
    }
}
