package pt.alvoria.somossantander.ui.home.contacts2.detail;

import androidx.arch.core.util.Function;

import kotlin.text.StringsKt;

/**
 * A whitespace-only number counts as blank and hides the row (8).
 */
public final class MobilePhoneVisibilityMapper<I, O> implements Function<String, Integer> {
    @Override
    public final Integer apply(String mobilePhone) {
        return !StringsKt.isBlank(mobilePhone) ? 0 : 8;
    }
}
