/*
 * Reads the extension for display. Unlike PhoneNumberMapper, whose fallback is "-", this fallback
 * is blank, so the extension row can disappear instead of showing a placeholder.
 */
package pt.alvoria.somossantander.ui.home.contacts2.detail;

import androidx.arch.core.util.Function;

import pt.alvoria.somossantander.data.business.models.contacts.ContactDetail;

/**
 * A null extension becomes "", which ExtensionVisibilityMapper maps to gone.
 */
public final class ExtensionNumberMapper<I, O> implements Function<ContactDetail, String> {
    @Override
    public final String apply(ContactDetail contact) {
        String extensionNumber = contact.getExtensionNumber();
        return extensionNumber != null ? extensionNumber : "";
    }
}
