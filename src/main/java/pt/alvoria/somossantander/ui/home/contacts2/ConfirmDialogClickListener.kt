/*
 * Button handler for the meeting-created dialog that does nothing beyond the dialog's own
 * dismissal.
 */
package pt.alvoria.somossantander.ui.home.contacts2

import android.content.DialogInterface

object ConfirmDialogClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // no-op
    }
}
