package pt.alvoria.somossantander.remote;

import h.b.t.g_2;

import i.x.d.k_2;

import pt.alvoria.somossantander.data.networking.responses.contacts.ContactsDto;
import pt.alvoria.somossantander.data.networking.responses.contacts.GetContactsListResponse;

final class ContactsListMapper<T, R> implements g_2 {
    public static final ContactsListMapper INSTANCE = new ContactsListMapper();


    public final ContactsDto apply(GetContactsListResponse it) {
        k_2.b(it, "it");
        // There is no null check. Whatever getData() returns goes to getContacts unchanged.
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        return apply((GetContactsListResponse) o);
    }
}
