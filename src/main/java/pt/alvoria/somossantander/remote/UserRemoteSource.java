/*
 * Exposes UserApi contact and user lookups as Singles of DTOs. Each method checks its string
 * argument for null, calls the API, passes the result through the inherited errorTransformer and
 * maps the envelope to its data with one of the shared extractor instances. A following
 * checkExpressionValueIsNotNull guards against a null Single before it is returned.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.UserInfo;
import pt.alvoria.somossantander.data.networking.api_services.UserApi;
import pt.alvoria.somossantander.data.networking.responses.contacts.details.ContactDetailDto;
import pt.alvoria.somossantander.data.networking.responses.contacts.organicunit.OrganicUnitDetailDto;
import pt.alvoria.somossantander.data.networking.responses.users.ContactSearchedDto;
import pt.alvoria.somossantander.data.networking.responses.users.ContactsSearchResultsDto;

@Singleton
public final class UserRemoteSource extends BaseRemoteSource {
    /**
     * Set once in the constructor, after the null check, and used by every method.
     */
    private final UserApi userApi;

    @Inject
    public UserRemoteSource(UserApi service) {
        super();
        Intrinsics.checkParameterIsNotNull(service, "service");
        this.userApi = service;
    }

    public final Single<ContactsSearchResultsDto> searchContacts(String textToSearch, int skip, int take) {
        Intrinsics.checkParameterIsNotNull(textToSearch, "textToSearch");
        // skip and take are forwarded unchanged. This is the only method whose envelope type is
        // ContactsSearchBaseResponse, which is why it has its own extractor.
        Single single = this.userApi.searchContacts(textToSearch, skip, take).compose(errorTransformer()).map(ContactsSearchResultsExtractor.INSTANCE);
        // The string argument is only the text reported if the check fails; it has no effect on
        // the result.
        Intrinsics.checkExpressionValueIsNotNull(single, "service.searchContacts(t\u2026         .map { it.data }");
        return single;
    }

    public final Single<List<ContactSearchedDto>> getSearchedContactsHistory() {
        // Takes no argument, so there is no parameter check; the history list is returned as the
        // API supplies it.
        Single single = this.userApi.getSearchedContactsHistory().compose(errorTransformer()).map(ContactsSearchedExtractor.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "service.getSearchedConta\u2026         .map { it.data }");
        return single;
    }

    public final Single<UserInfo> getUserInfo(String username) {
        Intrinsics.checkParameterIsNotNull(username, "username");
        // UserInfoExtractor reads the data from a UserInfoResponse rather than from a
        // BaseResponse.
        Single single = this.userApi.getUserInfo(username).compose(errorTransformer()).map(UserInfoExtractor.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "service.getUserInfo(user\u2026nfoResponse -> obj.data }");
        return single;
    }

    public final Single<ContactDetailDto> getContactDetail(String username) {
        Intrinsics.checkParameterIsNotNull(username, "username");
        Single single = this.userApi.getContactDetail(username).compose(errorTransformer()).map(ContactDetailExtractor.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "service.getContactDetail\u2026         .map { it.data }");
        return single;
    }

    public final Single<OrganicUnitDetailDto> getOrganicUnitDetail(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        // The unit is identified by name, passed as given.
        Single single = this.userApi.getOrganicUnitDetail(name).compose(errorTransformer()).map(OrganicUnitDetailExtractor.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "service.getOrganicUnitDe\u2026         .map { it.data }");
        return single;
    }
}
