/*
 * Shows the pager indicator when the emitted boolean is true, and hides it with GONE when false,
 * so a hidden indicator takes no layout space.
 */
package pt.alvoria.somossantander.ui.home.dashboard;

import android.view.View;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import pt.alvoria.somossantander.databinding.HomeSliderBinding;

final class IndicatorVisibilityObserver<T> implements Consumer<Boolean> {
    IndicatorVisibilityObserver(HomeSliderBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void accept(Boolean it) {
        View indicator = this.binding.pagerIndicator;
        Intrinsics.checkExpressionValueIsNotNull(indicator, "binding.indicator");
        // A null emission fails this check and throws before the view changes.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        indicator.setVisibility(it ? View.VISIBLE : View.GONE);
    }

    final HomeSliderBinding binding;
}
