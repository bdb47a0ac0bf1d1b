/*
 * Turns the radio group's checked id into a meeting type. The place button gives PLACE and the
 * phone button gives PHONE. Any other id, such as the -1 RadioGroup reports after clearCheck,
 * gives an empty Optional.
 */
package pt.alvoria.somossantander.ui.home.contacts2

import io.reactivex.functions.Function
import pt.alvoria.somossantander.databinding.ContactsBinding
import pt.alvoria.somossantander.util.Optional

class MeetingTypeMapper(val binding: ContactsBinding) : Function<Int, Optional<ContactType>> {

    override fun apply(checkedId: Int): Optional<ContactType> {
        return when (checkedId) {
            binding.meetingTypeByPlaceRadioButton.id ->
                Optional.of(ContactType.PLACE)
            binding.meetingTypeByPhoneRadioButton.id ->
                Optional.of(ContactType.PHONE)
            else ->
                Optional.empty()
        }
    }
}
