package pt.alvoria.somossantander.ui.home.contacts2.detail;

import androidx.arch.core.util.Function;

public final class LoadingVisibilityMapper<I, O> implements Function<Boolean, Integer> {
    @Override
    public final Integer apply(Boolean isLoading) {
        // True shows the loading indicator (0) and false hides it (8). A null value would fail
        // unboxing.
        return !isLoading ? 8 : 0;
    }
}
