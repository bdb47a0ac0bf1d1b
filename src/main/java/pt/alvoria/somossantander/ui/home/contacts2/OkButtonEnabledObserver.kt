/*
 * Enables or disables the OK button from the view model's can-schedule flag, drawing it at half
 * opacity while disabled.
 */
package pt.alvoria.somossantander.ui.home.contacts2

import io.reactivex.functions.Consumer
import pt.alvoria.somossantander.databinding.ContactsBinding

class OkButtonEnabledObserver(val binding : ContactsBinding) : Consumer<Boolean> {

    override fun accept(isEnabled: Boolean) {
        binding.okButton.isEnabled = isEnabled
        binding.okButton.alpha = if (isEnabled) 1f else 0.5f

    }
}
