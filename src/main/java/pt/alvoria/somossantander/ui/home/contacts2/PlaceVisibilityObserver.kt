/*
 * Shows the meeting place container when the flag is true, and sets it to GONE so it takes no
 * layout space when false.
 */
package pt.alvoria.somossantander.ui.home.contacts2

import android.view.View
import io.reactivex.functions.Consumer
import pt.alvoria.somossantander.databinding.ContactsBinding

class PlaceVisibilityObserver(val binding: ContactsBinding) : Consumer<Boolean> {

    override fun accept(isVisible: Boolean) {
        binding.meetingPlaceContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
