package pt.alvoria.somossantander.ui.home.contacts2

import io.reactivex.functions.Consumer
import pt.alvoria.somossantander.databinding.ContactsBinding
import pt.alvoria.somossantander.util.Optional

/**
 * Mirrors the view model's meeting type onto the radio group. check and clearCheck run only when
 * the state differs, because each change emits checkedChanges, which MeetingTypeMapper feeds back.
 */
class MeetingTypeObserver(private val binding: ContactsBinding) : Consumer<Optional<ContactType>> {

    override fun accept(optional: Optional<ContactType>) {

        val checkedId = binding.meetingTypeRadioGroup.checkedRadioButtonId

        if (optional.isPresent) {
            val contactType = optional.value

            if (contactType == ContactType.PHONE && checkedId != binding.meetingTypeByPhoneRadioButton.id) {
                // If the phone was selected we need to check the phone option.
                binding.meetingTypeRadioGroup.check(binding.meetingTypeByPhoneRadioButton.id)

            } else if (contactType == ContactType.PLACE && checkedId != binding.meetingTypeByPlaceRadioButton.id) {
                // If the place was selected we need to check the place option.
                binding.meetingTypeRadioGroup.check(binding.meetingTypeByPlaceRadioButton.id)
            }
        } else if (checkedId != -1) {
            // If the value becomes absent, we need to clear the check.
            binding.meetingTypeRadioGroup.clearCheck()
        }
    }
}
