/*
 * Declares the Retrofit endpoints for user info, contact details, organic units, contact search
 * and search history. Each method returns an RxJava Single that emits the whole HTTP Response
 * rather than only the parsed body, so callers can inspect the status and headers themselves.
 */
package pt.alvoria.somossantander.data.networking.api_services;

import io.reactivex.Single;

import java.util.List;

import pt.alvoria.somossantander.data.networking.responses.BaseResponse;
import pt.alvoria.somossantander.data.networking.responses.UserInfoResponse;
import pt.alvoria.somossantander.data.networking.responses.contacts.details.ContactDetailDto;
import pt.alvoria.somossantander.data.networking.responses.contacts.organicunit.OrganicUnitDetailDto;
import pt.alvoria.somossantander.data.networking.responses.users.ContactSearchedDto;
import pt.alvoria.somossantander.data.networking.responses.users.ContactsSearchBaseResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserApi {

    @GET("users/info")
    Single<Response<UserInfoResponse>> getUserInfo(@Query("username") String username);

    /**
     * Calls the same users/info path as getUserInfo but parses the body as a BaseResponse holding
     * a ContactDetailDto, so both methods must stay on one path.
     */
    @GET("users/info")
    Single<Response<BaseResponse<ContactDetailDto>>> getContactDetail(@Query("username") String username);

    @GET("users/organicunit")
    Single<Response<BaseResponse<OrganicUnitDetailDto>>> getOrganicUnitDetail(@Query("name") String name);

    /**
     * Sends take and skip as integer query parameters for paging, alongside the free search text.
     */
    @GET("users/search")
    Single<Response<ContactsSearchBaseResponse>> searchContacts(@Query("text") String text, @Query("take") int take, @Query("skip") int skip);

    @GET("users/searchhistory")
    Single<Response<BaseResponse<List<ContactSearchedDto>>>> getSearchedContactsHistory();

}
