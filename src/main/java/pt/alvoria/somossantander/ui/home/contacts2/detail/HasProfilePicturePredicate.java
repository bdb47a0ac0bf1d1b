/*
 * One-argument Kotlin predicate that is true only when a contact's profile picture is non-null and
 * holds a non-whitespace character. getProfilePicture in ContactDetailViewModel passes the single
 * INSTANCE to LiveDataFilterKt.filter. invoke boxes the result of hasProfilePicture, and super(1)
 * sets the lambda's arity to one.
 */
package pt.alvoria.somossantander.ui.home.contacts2.detail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import pt.alvoria.somossantander.data.business.models.contacts.ContactDetail;

final class HasProfilePicturePredicate extends Lambda<Boolean> implements Function1<ContactDetail, Boolean> {
    public static final HasProfilePicturePredicate INSTANCE;

    public final boolean hasProfilePicture(ContactDetail contact) {
        String it = contact.getProfilePicture();
        return it != null && !StringsKt.isBlank(it);
    }

    static {
        INSTANCE = new HasProfilePicturePredicate();
    }

    @Override
    public Boolean invoke(ContactDetail contactDetail) {
        return this.hasProfilePicture(contactDetail);
    }

    HasProfilePicturePredicate() {
        super(1);
    }
}
