/*
 * On every layout change, keeps the meeting dialog container one full height above its rest
 * position while the panel is not visible. For example, a height of 300 gives a translationY of
 * -300. Zero heights are skipped, so the container is only placed once it has been measured.
 */
package pt.alvoria.somossantander.ui.home.contacts2

import android.view.View
import pt.alvoria.somossantander.databinding.ContactsBinding

class DialogLayoutListener(val binding: ContactsBinding) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {

        if (binding.scheduleMeetingDialogContainer.height != 0
            && binding.scheduleMeetingContainer.visibility != View.VISIBLE) {
            binding.scheduleMeetingDialogContainer.translationY =
                (0 - binding.scheduleMeetingDialogContainer.height).toFloat()
        }
    }
}
