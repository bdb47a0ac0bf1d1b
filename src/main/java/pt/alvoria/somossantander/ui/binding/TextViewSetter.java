/*
 * An Rx Consumer that writes each value's toString into a TextView and skips the write when the
 * shown text already matches.
 */
package pt.alvoria.somossantander.ui.binding;

import android.widget.TextView;

public final class TextViewSetter<T> implements io.reactivex.functions.Consumer<T> {
   final TextView textView;

   @Override
   public final void accept(T value) {
      String current = this.textView.getText().toString();
      String next;
      // A null value compares as the empty string. For example, current text "" with value null
      // counts as equal, so nothing is set, and value 42 against "42" is also skipped.
      if (value == null || (next = value.toString()) == null) {
         next = "";
      }

      // Only touch the view when the text actually changes
      if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) current, (Object) next)) {
         this.textView.setText(value != null ? value.toString() : null);
      }

   }

   public TextViewSetter(TextView textView) {
      this.textView = textView;
   }
}
