package pt.alvoria.somossantander.ui.home.contacts2.detail;

import android.view.View;

import androidx.arch.core.util.Function;

import kotlin.text.StringsKt;

/**
 * A whitespace-only number counts as blank and hides the row.
 */
public final class MobilePhoneVisibilityMapper<I, O> implements Function<String, Integer> {
    @Override
    public final Integer apply(String mobilePhone) {
        return !StringsKt.isBlank(mobilePhone) ? View.VISIBLE : View.GONE;
    }
}
