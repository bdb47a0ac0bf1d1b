/*
 * Maps a contact to its organic unit, with "" for null, which OrganicUnitVisibilityMapper then
 * turns into a hidden row.
 */
package pt.alvoria.somossantander.ui.home.contacts2.detail;

import androidx.arch.core.util.Function;

import pt.alvoria.somossantander.data.business.models.contacts.ContactDetail;

public final class OrganicUnitMapper<I, O> implements Function<ContactDetail, String> {
    @Override
    public final String apply(ContactDetail contact) {
        String unit = contact.getOrganicUnit();
        return unit != null ? unit : "";
    }
}
