package pt.alvoria.somossantander.ui.home.contacts2.detail;

import android.view.View;

import androidx.arch.core.util.Function;

import kotlin.text.StringsKt;

import pt.alvoria.somossantander.data.business.models.contacts.ContactDetail;

/**
 * Visible when either the phone or the extension has non-whitespace text. Hidden only when
 * both are null or blank, so "-" never keeps the row on screen.
 */
public final class PhoneOrExtensionVisibilityMapper<I, O> implements Function<ContactDetail, Integer> {
    @Override
    public final Integer apply(ContactDetail contact) {
        String phoneNumber = contact.getPhoneNumber();
        int visibility;
        if (phoneNumber == null || StringsKt.isBlank(phoneNumber)) {
            String extensionNumber = contact.getExtensionNumber();
            if (extensionNumber == null || StringsKt.isBlank(extensionNumber)) {
                visibility = View.GONE;
            } else {
                visibility = View.VISIBLE;
            }
        } else {
            visibility = View.VISIBLE;
        }
        return visibility;
    }
}
