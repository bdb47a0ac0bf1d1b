/*
 * Each time a tap event arrives, switches the subtitle text between one line and no line limit.
 * DashboardFragment feeds it clicks from both the text and its card, so either one toggles the
 * same state.
 */
package pt.alvoria.somossantander.ui.home.dashboard;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pt.alvoria.somossantander.databinding.HomeSliderBinding;

final class MessageToggleObserver<T> implements Consumer<Unit> {
    MessageToggleObserver(HomeSliderBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void accept(Unit it) {
        TextView messageText = this.binding.subtitleText;
        Intrinsics.checkExpressionValueIsNotNull(messageText, "binding.messageTextView");
        // Only a limit of exactly 1 counts as collapsed. Any other limit is treated as expanded
        // and is reset to 1, so a first tap on text that has never been set to one line collapses
        // it.
        if (messageText.getMaxLines() == 1) {
            messageText = this.binding.subtitleText;
            Intrinsics.checkExpressionValueIsNotNull(messageText, "binding.messageTextView");
            // Integer.MAX_VALUE means no line limit.
            messageText.setMaxLines(Integer.MAX_VALUE);
        } else {
            messageText = this.binding.subtitleText;
            Intrinsics.checkExpressionValueIsNotNull(messageText, "binding.messageTextView");
            messageText.setMaxLines(1);
        }
    }

    final HomeSliderBinding binding;
}
