package pt.alvoria.somossantander.ui.home.contacts2.detail;

import android.view.View;

import androidx.arch.core.util.Function;

public final class LoadingVisibilityMapper<I, O> implements Function<Boolean, Integer> {
    @Override
    public final Integer apply(Boolean isLoading) {
        // True shows the loading indicator and false hides it. A null value would fail unboxing.
        return !isLoading ? View.GONE : View.VISIBLE;
    }
}
