/*
 * Wraps UserRemoteSource calls for contacts. Each method checks that its string argument is not
 * null, starts the remote call on the io scheduler and maps the network DTO to a domain model with
 * the matching injected mapper. User info is the exception: it is passed through unmapped. No
 * state is kept beyond the injected collaborators, so calls are independent and can be made in any
 * order. A static helper fills in default paging values for a search when a bitmask flags them.
 */
package pt.alvoria.somossantander.repository2;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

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
        // Each check throws, naming the parameter, if an injected dependency is null, so wrong
        // wiring fails at construction rather than on first use.
        Intrinsics.checkParameterIsNotNull(userService, "userService");
        Intrinsics.checkParameterIsNotNull(usersSearchResultsDtoDomainMapper, "usersSearchResultsDtoDomainMapper");
        Intrinsics.checkParameterIsNotNull(contactDetailDtoDomainMapper, "contactDetailDtoDomainMapper");
        Intrinsics.checkParameterIsNotNull(organicUnitDetailDtoDomainMapper, "organicUnitDetailDtoDomainMapper");
        Intrinsics.checkParameterIsNotNull(contactSearchedDtoDomainMapper, "contactSearchedDtoDomainMapper");
        this.userService = userService;
        this.usersSearchResultsMapper = usersSearchResultsDtoDomainMapper;
        this.contactDetailMapper = contactDetailDtoDomainMapper;
        this.organicUnitDetailMapper = organicUnitDetailDtoDomainMapper;
        this.contactSearchedMapper = contactSearchedDtoDomainMapper;
    }

    // Falls back to the default limit and offset for the arguments flagged in mask
    public static Single searchContacts(ContactsRepository contactsRepository, String textToSearch, int limit, int offset, int mask, Object marker) {
        // Value 2 in mask resets limit to 10 and value 4 resets offset to 0. Example: mask 6 with
        // limit 50 and offset 20 searches with limit 10 and offset 0; mask 0 keeps 50 and 20.
        if ((mask & 2) != 0) {
            limit = 10;
        }
        if ((mask & 4) != 0) {
            offset = 0;
        }
        return contactsRepository.searchContacts(textToSearch, limit, offset);
    }

    /**
     * Returns the remote Single as it is, with no scheduler and no mapping, so the caller chooses
     * the threads.
     */
    public final Single<UserInfo> getUserInfo(String username) {
        Intrinsics.checkParameterIsNotNull(username, "username");
        return this.userService.getUserInfo(username);
    }

    /**
     * limit and offset go straight to the remote source for paging. The result DTO is mapped by
     * usersSearchResultsMapper on the thread that delivers it.
     */
    public final Single<ContactsSearchResults> searchContacts(String textToSearch, int limit, int offset) {
        Intrinsics.checkParameterIsNotNull(textToSearch, "textToSearch");
        // The anonymous Function has a typed apply and an Object apply that casts and forwards to
        // it. RxJava calls the Object one, so a value of another type would throw
        // ClassCastException there.
        Single observable = this.userService.searchContacts(textToSearch, limit, offset).subscribeOn(Schedulers.io()).map(new Function() {
            public final ContactsSearchResults apply(ContactsSearchResultsDto it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return usersSearchResultsMapper.map(it);
            }

            @Override
            public Object apply(Object o) {
                return apply((ContactsSearchResultsDto) o);
            }
        });
        // Throws if the chain is null; the quoted label is used only in that exception's message.
        Intrinsics.checkExpressionValueIsNotNull(observable, "userService.searchContac\u2026DtoDomainMapper.map(it) }");
        return observable;
    }

    /**
     * Takes no argument and maps the whole history list at once with mapAll; the list passes
     * through the Object apply untyped.
     */
    public final Single<List<ContactSearched>> getSearchedContactsHistory() {
        Single observable = this.userService.getSearchedContactsHistory().subscribeOn(Schedulers.io()).map(new Function() {
            public final List apply(List it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return contactSearchedMapper.mapAll(it);
            }

            @Override
            public Object apply(Object o) {
                return apply((List) o);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "userService.getSearchedC\u2026DtoDomainMapper.map(it) }");
        return observable;
    }

    /**
     * Loads one contact by username and maps the detail DTO with contactDetailMapper.
     */
    public final Single<ContactDetail> getContactDetail(String username) {
        Intrinsics.checkParameterIsNotNull(username, "username");
        Single observable = this.userService.getContactDetail(username).subscribeOn(Schedulers.io()).map(new Function() {
            public final ContactDetail apply(ContactDetailDto it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return contactDetailMapper.map(it);
            }

            @Override
            public Object apply(Object o) {
                return apply((ContactDetailDto) o);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "userService.getContactDe\u2026DtoDomainMapper.map(it) }");
        return observable;
    }

    /**
     * Looks up an organic unit by its name and maps the result with organicUnitDetailMapper.
     */
    public final Single<OrganicUnitDetail> getOrganicUnitDetail(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Single observable = this.userService.getOrganicUnitDetail(name).subscribeOn(Schedulers.io()).map(new Function() {
            public final OrganicUnitDetail apply(OrganicUnitDetailDto it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return organicUnitDetailMapper.map(it);
            }

            @Override
            public Object apply(Object o) {
                return apply((OrganicUnitDetailDto) o);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "userService.getOrganicUn\u2026DtoDomainMapper.map(it) }");
        return observable;
    }
}
