/*
 * Adapts a Kotlin Function1 to Android's OnDismissListener by handing the dismissed dialog to the
 * callback.
 */
package pt.alvoria.somossantander.ui.binding;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {

    private final Function1 callback;

    public DismissListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        // The callback must return a non-null value, or the check throws.
        Intrinsics.checkExpressionValueIsNotNull(callback.invoke(it), "invoke(...)");
    }

}
