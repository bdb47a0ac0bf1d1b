/*
 * Maps a contact's phone number for display, showing "-" when null; blank strings pass through
 * unchanged, and row visibility is decided elsewhere.
 */
package pt.alvoria.somossantander.ui.home.contacts2.detail;

import androidx.arch.core.util.Function;

import pt.alvoria.somossantander.data.business.models.contacts.ContactDetail;

public final class PhoneNumberMapper<I, O> implements Function<ContactDetail, String> {
    @Override
    public final String apply(ContactDetail contact) {
        String phoneNumber = contact.getPhoneNumber();
        return phoneNumber != null ? phoneNumber : "-";
    }
}
