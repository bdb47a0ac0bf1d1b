/*
 * Unwraps a GetContactsListResponse into its ContactsDto payload for
 * ContactsRepository.getContacts; the stateless INSTANCE is shared.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pt.alvoria.somossantander.data.networking.responses.contacts.ContactsDto;
import pt.alvoria.somossantander.data.networking.responses.contacts.GetContactsListResponse;

final class ContactsListMapper<T, R> implements Function {
    public static final ContactsListMapper INSTANCE = new ContactsListMapper();


    public final ContactsDto apply(GetContactsListResponse it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getData();
    }

    /**
     * Untyped entry point called by RxJava; it casts and delegates, so input of any other type
     * fails with a ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return apply((GetContactsListResponse) o);
    }
}
