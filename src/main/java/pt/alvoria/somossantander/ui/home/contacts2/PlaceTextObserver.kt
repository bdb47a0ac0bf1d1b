/*
 * Writes the view model's place into the place field, but skips identical text so setText does not
 * fire change listeners with the same value.
 */
package pt.alvoria.somossantander.ui.home.contacts2

import io.reactivex.functions.Consumer
import pt.alvoria.somossantander.databinding.ContactsBinding

class PlaceTextObserver(val binding: ContactsBinding) : Consumer<String> {

    override fun accept(place: String) {
        // Avoid triggering change listener with same value
        if (place != binding.meetingPlaceEditText.text.toString()) {
            binding.meetingPlaceEditText.setText(place)
        }
    }
}
