/*
 * Stateless RxJava Function that returns the ContactsSearchResultsDto data of a
 * ContactsSearchBaseResponse. The raw apply(Object) casts its argument and delegates to the typed
 * overload, which throws on a null argument instead of reading its data.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import pt.alvoria.somossantander.data.networking.responses.users.ContactsSearchBaseResponse;
import pt.alvoria.somossantander.data.networking.responses.users.ContactsSearchResultsDto;

final class ContactsSearchResultsExtractor<T, R> implements Function {
    public static final ContactsSearchResultsExtractor INSTANCE = new ContactsSearchResultsExtractor();

    public final ContactsSearchResultsDto apply(ContactsSearchBaseResponse it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        // The cast assumes the stream carries ContactsSearchBaseResponse; any other type throws
        // ClassCastException.
        return apply((ContactsSearchBaseResponse) o);
    }
}
