/*
 * Maps a contact to its mobile number, with "" for null, so MobilePhoneVisibilityMapper hides the
 * row and the text view never receives null.
 */
package pt.alvoria.somossantander.ui.home.contacts2.detail;

import androidx.arch.core.util.Function;

import pt.alvoria.somossantander.data.business.models.contacts.ContactDetail;

public final class MobilePhoneMapper<I, O> implements Function<ContactDetail, String> {
    @Override
    public final String apply(ContactDetail contact) {
        String mobilePhone = contact.getMobilePhone();
        return mobilePhone != null ? mobilePhone : "";
    }
}
