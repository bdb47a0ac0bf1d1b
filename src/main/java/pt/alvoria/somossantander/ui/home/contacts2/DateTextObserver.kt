/*
 * Puts the view model's formatted date text into the date field of the meeting panel.
 */
package pt.alvoria.somossantander.ui.home.contacts2

import io.reactivex.functions.Consumer
import pt.alvoria.somossantander.databinding.ContactsBinding

class DateTextObserver(private val binding: ContactsBinding) : Consumer<String> {

    override fun accept(dateText: String) {
        binding.dateValueTextView.text = dateText
    }
}
