/*
 * A consumer that maps the loading flag onto the visibility of the message card.
 */
package pt.alvoria.somossantander.ui.home.dashboard;

import android.view.View;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import pt.alvoria.somossantander.databinding.HomeSliderBinding;

/**
 * Hides the message card while loading and shows it otherwise.
 */
final class LoadingVisibilityObserver<T> implements Consumer<Boolean> {
    LoadingVisibilityObserver(HomeSliderBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void accept(Boolean isLoading) {
        View messageCard = this.binding.cardView;
        Intrinsics.checkExpressionValueIsNotNull(messageCard, "binding.messageCardView");
        // True gives GONE and false gives VISIBLE. Unlike the other observers, no not-null check
        // runs first, so a null flag throws when it is unboxed.
        messageCard.setVisibility(!isLoading.booleanValue() ? View.VISIBLE : View.GONE);
    }

    final HomeSliderBinding binding;
}
