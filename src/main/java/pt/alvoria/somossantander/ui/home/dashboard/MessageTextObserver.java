/*
 * Writes each emitted message into the subtitle text and collapses the text to a single line.
 */
package pt.alvoria.somossantander.ui.home.dashboard;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import pt.alvoria.somossantander.databinding.HomeSliderBinding;

final class MessageTextObserver<T> implements Consumer<String> {
    MessageTextObserver(HomeSliderBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void accept(final String it) {
        TextView messageText = this.binding.subtitleText;
        Intrinsics.checkExpressionValueIsNotNull(messageText, "binding.messageTextView");
        // The line limit is reset before the text is set, so every new message starts collapsed,
        // even after MessageToggleObserver has expanded the previous one.
        messageText.setMaxLines(1);
        messageText = this.binding.subtitleText;
        Intrinsics.checkExpressionValueIsNotNull(messageText, "binding.messageTextView");
        messageText.setText(it);
    }

    final HomeSliderBinding binding;
}
