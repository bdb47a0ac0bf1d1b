package pt.alvoria.somossantander.repository2;

import h.b.m;
import h.b.t.g_2;

import i.x.d.k_2;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.UserInfo;
import pt.alvoria.somossantander.data.business.models.contacts.ContactDetail;
import pt.alvoria.somossantander.data.business.models.contacts.organicunit.OrganicUnitDetail;
import pt.alvoria.somossantander.data.business.models.users.ContactSearched;
import pt.alvoria.somossantander.data.business.models.users.ContactsSearchResults;
import pt.alvoria.somossantander.data.networking.responses.contacts.details.ContactDetailDto;
import pt.alvoria.somossantander.data.networking.responses.contacts.organicunit.OrganicUnitDetailDto;
import pt.alvoria.somossantander.data.networking.responses.users.ContactsSearchResultsDto;
import pt.alvoria.somossantander.mapping.contacts.ContactDetailMapper;
import pt.alvoria.somossantander.mapping.contacts.OrganicUnitDetailMapper;
import pt.alvoria.somossantander.mappers.contactsearch.ContactSearchedMapper;
import pt.alvoria.somossantander.mappers.contactsearch.ContactsSearchResultsMapper;
import pt.alvoria.somossantander.remote.UserRemoteSource;

/**
 * Wraps UserRemoteSource and converts each DTO response into its domain model with the injected
 * mappers.
 */
@Singleton
public final class ContactsRepository {

    private final UserRemoteSource userService;

    private final ContactsSearchResultsMapper usersSearchResultsMapper;

    private final ContactDetailMapper contactDetailMapper;

    private final OrganicUnitDetailMapper organicUnitDetailMapper;

    private final ContactSearchedMapper contactSearchedMapper;

    @Inject
    public ContactsRepository(UserRemoteSource userService,
                              ContactsSearchResultsMapper usersSearchResultsDtoDomainMapper,
                              ContactDetailMapper contactDetailDtoDomainMapper,
                              OrganicUnitDetailMapper organicUnitDetailDtoDomainMapper,
                              ContactSearchedMapper contactSearchedDtoDomainMapper
    ) {
        k_2.b(userService, "userService");
        k_2.b(usersSearchResultsDtoDomainMapper, "usersSearchResultsDtoDomainMapper");
        k_2.b(contactDetailDtoDomainMapper, "contactDetailDtoDomainMapper");
        k_2.b(organicUnitDetailDtoDomainMapper, "organicUnitDetailDtoDomainMapper");
        k_2.b(contactSearchedDtoDomainMapper, "contactSearchedDtoDomainMapper");
        this.userService = userService;
        this.usersSearchResultsMapper = usersSearchResultsDtoDomainMapper;
        this.contactDetailMapper = contactDetailDtoDomainMapper;
        this.organicUnitDetailMapper = organicUnitDetailDtoDomainMapper;
        this.contactSearchedMapper = contactSearchedDtoDomainMapper;
    }

    // Falls back to the default limit and offset for the arguments flagged in mask
    public static m searchContacts(ContactsRepository contactsRepository, String textToSearch, int limit, int offset, int mask, Object marker) {
        // Mask value 2 selects the default limit of 10, and value 4 the default offset of 0. For
        // example, mask 6 with limit 50 and offset 20 searches with 10 and 0. Other bits and
        // marker are ignored.
        if ((mask & 2) != 0) {
            limit = 10;
        }
        if ((mask & 4) != 0) {
            offset = 0;
        }
        return contactsRepository.searchContacts(textToSearch, limit, offset);
    }

    /**
     * Passed through from userService as is, with no mapping step.
     */
    public final m<UserInfo> getUserInfo(String username) {
        k_2.b(username, "username");
        return this.userService.getUserInfo(username);
    }

    /**
     * The typed apply does the mapping, and apply(Object) casts to it. Any emitted value that is
     * not a ContactsSearchResultsDto throws ClassCastException there.
     */
    public final m<ContactsSearchResults> searchContacts(String textToSearch, int limit, int offset) {
        k_2.b(textToSearch, "textToSearch");
        m observable = this.userService.searchContacts(textToSearch, limit, offset).b(h.b.y.a.a()).b(new g_2() {
            public final ContactsSearchResults apply(ContactsSearchResultsDto it) {
                k_2.b(it, "it");
                return usersSearchResultsMapper.map(it);
            }

            @Override
            public Object apply(Object o) {
                return apply((ContactsSearchResultsDto) o);
            }
        });
        k_2.a(observable, "userService.searchContac\u2026DtoDomainMapper.map(it) }");
        return observable;
    }

    /**
     * The whole list is mapped at once by contactSearchedMapper. Raw types mean the element type
     * is not checked at this point.
     */
    public final m<List<ContactSearched>> getSearchedContactsHistory() {
        m observable = this.userService.getSearchedContactsHistory().b(h.b.y.a.a()).b(new g_2() {
            public final List apply(List it) {
                k_2.b(it, "it");
                return contactSearchedMapper.map(it);
            }

            @Override
            public Object apply(Object o) {
                return apply((List) o);
            }
        });
        k_2.a(observable, "userService.getSearchedC\u2026DtoDomainMapper.map(it) }");
        return observable;
    }

    /**
     * Same pattern as searchContacts: the typed apply maps the DTO with contactDetailMapper, and
     * apply(Object) casts to it.
     */
    public final m<ContactDetail> getContactDetail(String username) {
        k_2.b(username, "username");
        m observable = this.userService.getContactDetail(username).b(h.b.y.a.a()).b(new g_2() {
            public final ContactDetail apply(ContactDetailDto it) {
                k_2.b(it, "it");
                return contactDetailMapper.map(it);
            }

            @Override
            public Object apply(Object o) {
                return apply((ContactDetailDto) o);
            }
        });
        k_2.a(observable, "userService.getContactDe\u2026DtoDomainMapper.map(it) }");
        return observable;
    }

    /**
     * Same pattern again, with organicUnitDetailMapper turning the OrganicUnitDetailDto into an
     * OrganicUnitDetail.
     */
    public final m<OrganicUnitDetail> getOrganicUnitDetail(String name) {
        k_2.b(name, "name");
        m observable = this.userService.getOrganicUnitDetail(name).b(h.b.y.a.a()).b(new g_2() {
            public final OrganicUnitDetail apply(OrganicUnitDetailDto it) {
                k_2.b(it, "it");
                return organicUnitDetailMapper.map(it);
            }

            @Override
            public Object apply(Object o) {
                return apply((OrganicUnitDetailDto) o);
            }
        });
        k_2.a(observable, "userService.getOrganicUn\u2026DtoDomainMapper.map(it) }");
        return observable;
    }
}
