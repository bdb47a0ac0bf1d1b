package pt.alvoria.somossantander.activities;

import android.content.DialogInterface;

/**
 * Shows simple message dialogs. -1 as a title or message leaves it out.
 */
public interface AlertDialogShower {

    void showMessageDialog(int titleResId, int messageResId);

    void showMessageDialogWithListener(int titleResId, int messageResId, DialogInterface.OnDismissListener listener);
}
