/*
 * Builds and shows AlertDialogs for errors in the app's dialog style, from string resource ids or
 * from a Throwable's message. An optional Function1 is notified through DismissListener when the
 * dialog closes. Fragment-based helpers fetch the fragment's Context and delegate to the
 * Context-based ones, and showErrorDialog diverts the error_ssl title to showSecurityDialog, which
 * restarts at sign-in. The $default variants take a bitmask that chooses which parameters fall
 * back to null. Every helper calls show() itself and returns the already visible dialog, so the
 * Context must be able to host a dialog window, such as an Activity.
 */
package pt.alvoria.somossantander.ui.binding;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.remote.error.MessageException;
import pt.alvoria.somossantander.ui.app_entry.sign_in.SignInActivity;

/**
 * Default error dialogs
 */
public final class ErrorDialogsKt {

    // Each set bit of the mask replaces the matching argument with its default.
    public static AlertDialog showErrorDialog$default(
            Context context,
            Integer titleId,
            Integer messageId,
            Function1 dismiss,
            int mask,
            Object handler
    ) {

        // Bit 1 is titleId, bit 2 is messageId and bit 4 is dismiss. For example, mask 5 nulls the
        // title and the callback but keeps messageId. The handler argument is not read.
        if ((mask & 1) != 0) titleId = null;
        if ((mask & 2) != 0) messageId = null;
        if ((mask & 4) != 0) dismiss = null;
        return showErrorDialog(context, titleId, messageId, dismiss);
    }

    /**
     * Shows an error dialog with the given resources.
     * @param dismiss If passed, the dialog removal will be listened.
     */

    public static final AlertDialog showErrorDialog(
            Context $this$showErrorDialog,
            Integer titleId,
            Integer messageId,
            Function1<? super DialogInterface, Unit> dismiss)
            {
        Intrinsics.checkParameterIsNotNull($this$showErrorDialog, "$this$showErrorDialog");
        AlertDialog result;
        // The SSL title bypasses the normal dialog: messageId and dismiss are ignored, and the
        // non-cancelable security dialog is returned instead.
        if (titleId != null && titleId == R.string.error_ssl) {
            result = showSecurityDialog($this$showErrorDialog);
        } else {
            AlertDialog.Builder builder = new AlertDialog
                    .Builder($this$showErrorDialog, R.style.SantanderTheme_DialogStyle);
            // A null or -1 id leaves the title unset, and the message below follows the same rule,
            // so the dialog can end up with neither.
            if (titleId != null) {
                int title = titleId;
                if (title != -1) builder.setTitle(titleId);
            }

            if (messageId != null) {
                int message = messageId;
                if (message != -1) builder.setMessage(messageId);
            }

            // A null listener still works: AlertDialog dismisses itself when the OK button is
            // tapped.
            builder.setPositiveButton(R.string.lbl_ok, null);
            AlertDialog alert = builder.create();
            // Button styling waits for onShow because getButton returns null until the dialog has
            // been shown.
            alert.setOnShowListener((DialogInterface.OnShowListener)(new DialogInterface.OnShowListener() {
                public final void onShow(DialogInterface it) {
                    int red = ContextCompat.getColor(alert.getContext(), R.color.red);
                    Button button = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                    button.setTextColor(red);
                    Intrinsics.checkExpressionValueIsNotNull(button, "button");
                    Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
                    button.setTypeface(typeface);
                }
            }));
            // Attached only when a callback is given. It fires on any dismissal: OK, back, an
            // outside touch or dismiss().
            if (dismiss != null) alert.setOnDismissListener(new DismissListener(dismiss));
            alert.show();
            result = alert;
            Intrinsics.checkExpressionValueIsNotNull(alert, "AlertDialog.Builder(this\u2026      it.show()\n        }");
        }

        return result;
    }

    public static final AlertDialog showThrowableErrorDialog(Fragment $this$showErrorDialog, Throwable throwable,
            Function1<? super DialogInterface, Unit> dismiss) {
        Intrinsics.checkParameterIsNotNull($this$showErrorDialog, "$this$showErrorDialog");
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        AlertDialog result;
        // A MessageException's text is shown as is; any other throwable never shows its own
        // message and gets the generic text.
        if (throwable instanceof MessageException) {
            String throwableMessage = throwable.getMessage();
            String message = throwableMessage;
            // A MessageException with a null message falls back to the error_generic string.
            if (throwableMessage == null) {
                String genericMessage = $this$showErrorDialog.getString(R.string.error_generic);
                Intrinsics.checkExpressionValueIsNotNull((Object) genericMessage, "getString(R.string.error_generic)");
                message = genericMessage;
            }

            result = showFragmentErrorDialog($this$showErrorDialog, message, dismiss);
        } else {
            // Mask 1 drops the title, so the dialog shows only error_generic, with the optional
            // dismiss callback kept.
            result = showFragmentResErrorDialog$default(
                    $this$showErrorDialog,
                    (Integer) null, R.string.error_generic,
                    dismiss, 1, (Object) null);
        }

        return result;
    }

    public static final AlertDialog showFragmentErrorDialog(Fragment $this$showErrorDialog, String errorMessage,
            Function1<? super DialogInterface, Unit> dismiss) {
        Intrinsics.checkParameterIsNotNull($this$showErrorDialog, "$this$showErrorDialog");
        Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
        Context context = $this$showErrorDialog.getContext();
        // A fragment that is not attached has no Context; the call then throws a
        // NullPointerException instead of showing anything.
        if (context != null) {
            return showMessageErrorDialog(context, errorMessage, dismiss);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Same look and OK-button styling as the resource path of showErrorDialog, but with a literal
     * message and no title, and no SSL diversion.
     */
    public static final AlertDialog showMessageErrorDialog(Context $this$showErrorDialog, String errorMessage,
            Function1<? super DialogInterface, Unit> dismiss) {
        Intrinsics.checkParameterIsNotNull($this$showErrorDialog, "$this$showErrorDialog");
        Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
        AlertDialog.Builder builder = new AlertDialog
                .Builder($this$showErrorDialog, R.style.SantanderTheme_DialogStyle);
        builder.setMessage(errorMessage);
        builder.setPositiveButton(R.string.lbl_ok, null);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            public final void onShow(DialogInterface it) {
                int red = ContextCompat.getColor(dialog.getContext(), R.color.red);
                Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                button.setTextColor(red);
                Intrinsics.checkExpressionValueIsNotNull(button, "button");
                Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
                button.setTypeface(typeface);
            }
        });
        if (dismiss != null) dialog.setOnDismissListener(new DismissListener(dismiss));

        dialog.show();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(this\u2026{\n        it.show()\n    }");
        return dialog;
    }

    /**
     * Shows an error dialog with the given resources.
     * @param dismiss If passed, the dialog removal will be listened.
     */
    public static final AlertDialog showFragmentResErrorDialog(
            Fragment $this$showErrorDialog,
            Integer titleId,
            Integer message,
            Function1<? super DialogInterface, Unit> dismiss
    )
    {
        Intrinsics.checkParameterIsNotNull($this$showErrorDialog, "$this$showErrorDialog");
        Context context = $this$showErrorDialog.getContext();
        // A null Context makes throwNpe throw a NullPointerException, so the trailing throw is
        // never reached.
        if (context != null) return showErrorDialog(context, titleId, message, dismiss);
        else Intrinsics.throwNpe();

        throw null;
    }

    public static AlertDialog showFragmentResErrorDialog$default(
            Fragment fragment,
            Integer titleId,
            Integer message,
            Function1 dismiss,
            int mask,
            Object handler
    ) {
        // Same bit layout as showErrorDialog$default; showThrowableErrorDialog calls this with
        // mask 1 to drop the title.
        if ((mask & 1) != 0) titleId = null;
        if ((mask & 2) != 0) message = null;
        if ((mask & 4) != 0) dismiss = null;
        return showFragmentResErrorDialog(fragment, titleId, message, dismiss);
    }

    public static final AlertDialog showSecurityDialog(Context $this$showSecurityDialog) {
        Intrinsics.checkParameterIsNotNull($this$showSecurityDialog, "$this$showSecurityDialog");
        // setCancelable(false) means back presses and outside taps cannot close it. The neutral OK
        // button is the only way out, and it always navigates to sign-in.
        AlertDialog dialog = (AlertDialog)
                (new AlertDialog
                        .Builder($this$showSecurityDialog, R.style.SantanderTheme_DialogStyle))
                .setCancelable(false)
                .setTitle($this$showSecurityDialog.getString(R.string.ssl_dialog_title))
                .setMessage($this$showSecurityDialog.getString(R.string.ssl_dialog_text))
                .setNeutralButton($this$showSecurityDialog.getString(android.R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public final void onClick(
                                    DialogInterface dialog,
                                    int which) {

                                // NEW_TASK with CLEAR_TASK starts sign-in in a fresh task with the
                                // old activities removed, so back cannot return to them.
                                // NO_ANIMATION skips the transition, and NEW_TASK also allows
                                // starting from a non-Activity Context.
                                Intent intent = SignInActivity
                                        .createIntent($this$showSecurityDialog);

                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                $this$showSecurityDialog.startActivity(intent);
                                // Only an Activity Context has anything to finish here.
                                if ($this$showSecurityDialog instanceof Activity) {
                                    ((Activity) $this$showSecurityDialog).finish();
                                }
                            }
                        }).show();

        Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(this\u2026        }\n        .show()");
        return dialog;
    }
}
