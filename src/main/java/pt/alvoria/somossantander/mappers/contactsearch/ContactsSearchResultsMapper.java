/*
 * Converts a page of contact search results into the domain ContactsSearchResults by passing each
 * entry, in order, through the injected ContactSearchedMapper. A missing results list becomes an
 * empty list and a missing hasMoreResults flag becomes false, so the domain object never holds
 * null for either.
 */
package pt.alvoria.somossantander.mappers.contactsearch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import pt.alvoria.somossantander.mapper.Mapper;
import pt.alvoria.somossantander.data.business.models.users.ContactsSearchResults;
import pt.alvoria.somossantander.data.networking.responses.users.ContactSearchedDto;
import pt.alvoria.somossantander.data.networking.responses.users.ContactsSearchResultsDto;

public final class ContactsSearchResultsMapper implements Mapper<ContactsSearchResultsDto, ContactsSearchResults> {

    private final ContactSearchedMapper contactSearchedMapper;

    public ContactsSearchResultsMapper(ContactSearchedMapper contactSearchedDtoDomainMapper) {
        this.contactSearchedMapper = contactSearchedDtoDomainMapper;
    }

    @Override
    public ContactsSearchResults map(ContactsSearchResultsDto value) {
        List<ContactSearchedDto> results = value.getResults();
        List list = null;
        if (results != null) {
            // Pre-sizes the list to the number of results, since collectionSizeOrDefault falls
            // back to 10 only for iterables that are not Collections.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(results, 10));
            for (ContactSearchedDto map : results) {
                arrayList.add(this.contactSearchedMapper.map(map));
            }
            list = (List) arrayList;
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        Boolean hasMoreResults = value.getHasMoreResults();
        return new ContactsSearchResults(list, hasMoreResults != null ? hasMoreResults.booleanValue() : false);
    }
}
