/*
 * Returns the profile picture string unchanged and has no fallback, so a null picture throws
 * NullPointerException instead of mapping to a default; HasProfilePicturePredicate upstream keeps
 * such contacts out.
 */
package pt.alvoria.somossantander.ui.home.contacts2.detail;

import androidx.arch.core.util.Function;

import pt.alvoria.somossantander.data.business.models.contacts.ContactDetail;

public final class ProfilePictureMapper<I, O> implements Function<ContactDetail, String> {
    @Override
    public final String apply(ContactDetail contact) {
        // The source is filtered to contacts that have a picture
        String profilePicture = contact.getProfilePicture();
        if (profilePicture == null) {
            throw new NullPointerException();
        }
        return profilePicture;
    }
}
