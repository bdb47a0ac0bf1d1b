/*
 * A consumer that turns each emitted boolean into a visibility change on the layout's title text.
 */
package pt.alvoria.somossantander.ui.home.dashboard;

import android.view.View;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import pt.alvoria.somossantander.databinding.HomeSliderBinding;

/**
 * Shows the title text only while the super-director relay emits true.
 */
final class IndicatorTextVisibilityObserver<T> implements Consumer<Boolean> {
    IndicatorTextVisibilityObserver(HomeSliderBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void accept(Boolean it) {
        View indicatorText = this.binding.titleText;
        Intrinsics.checkExpressionValueIsNotNull(indicatorText, "binding.indicatorTextView");
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        // False maps to GONE rather than INVISIBLE, so the hidden text frees its layout space. A
        // null value fails the check above and throws before the view is touched.
        indicatorText.setVisibility(it ? View.VISIBLE : View.GONE);
    }

    final HomeSliderBinding binding;
}
