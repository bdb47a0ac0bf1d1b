/*
 * Maps a contact detail to its email, turning a null email into an empty string, which
 * EmailVisibilityMapper then hides.
 */
package pt.alvoria.somossantander.ui.home.contacts2.detail;

import androidx.arch.core.util.Function;

import pt.alvoria.somossantander.data.business.models.contacts.ContactDetail;

public final class EmailMapper<I, O> implements Function<ContactDetail, String> {
    @Override
    public final String apply(ContactDetail contact) {
        String email = contact.getEmail();
        return email != null ? email : "";
    }
}
