package pt.alvoria.somossantander.ui.binding;

import android.content.DialogInterface;

import i.x.c.l_2;
import i.x.d.k_2;

public final class DismissListener implements DialogInterface.OnDismissListener {

    private final l_2 callback;

    public DismissListener(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        // Every dismissal reaches the callback with the same DialogInterface. This includes
        // dismissals by back press or by tapping outside, not only OK.
        k_2.a(callback.invoke(it), "invoke(...)");
    }

}
