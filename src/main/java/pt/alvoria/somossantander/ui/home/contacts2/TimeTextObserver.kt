/*
 * Puts the view model's formatted time text into the time field of the meeting panel.
 */
package pt.alvoria.somossantander.ui.home.contacts2

import io.reactivex.functions.Consumer
import pt.alvoria.somossantander.databinding.ContactsBinding

class TimeTextObserver(private val binding: ContactsBinding) : Consumer<String> {

    override fun accept(timeText: String) {
        binding.timeValueTextView.text = timeText
    }
}
