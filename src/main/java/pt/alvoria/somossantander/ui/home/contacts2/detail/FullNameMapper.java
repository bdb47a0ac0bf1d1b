/*
 * Picks the display name: the full name if non-null, else the name, else "". For example, a null
 * full name with a name set gives the name.
 */
package pt.alvoria.somossantander.ui.home.contacts2.detail;

import androidx.arch.core.util.Function;

import pt.alvoria.somossantander.data.business.models.contacts.ContactDetail;

public final class FullNameMapper<I, O> implements Function<ContactDetail, String> {
    @Override
    public final String apply(ContactDetail contact) {
        String name = contact.getFullName();
        if (name == null) {
            name = contact.getName();
        }
        return name != null ? name : "";
    }
}
