/*
 * Retrofit declaration of the contacts endpoints: a list fetch, a date-and-time validity check and
 * a meeting request; the last two answer with a Boolean inside BaseResponse.
 */
package pt.alvoria.somossantander.data.networking.api_services;

import io.reactivex.Single;

import pt.alvoria.somossantander.data.networking.responses.BaseResponse;
import pt.alvoria.somossantander.data.networking.responses.contacts.GetContactsListResponse;
import pt.alvoria.somossantander.remote.request.meeting.RequestMeetingRequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ContactsApi {

    @GET("contacts/list")
    Single<Response<GetContactsListResponse>> getContactsList();

    /**
     * The caller passes the Content-Type header; a null value leaves the header out.
     */
    @GET("contacts/IsDateValid")
    Single<Response<BaseResponse<Boolean>>> isDateValid(@Query("date") String date,
                                                   @Query("time") String time,
                                                   @Header("Content-Type") String content);

    @POST("contacts/RequestMeeting")
    Single<Response<BaseResponse<Boolean>>> requestMeeting(@Body RequestMeetingRequestBody requestBody);

    /**
     * Static helper nested in the interface that fills in omitted arguments before it delegates to
     * isDateValid.
     */
    final class IsDateValidDefaults {
        /**
         * Bit 4 of mask marks content as omitted, so it takes the default "application/json".
         */
        public static Single<Response<BaseResponse<Boolean>>> isDateValidWithDefaults(ContactsApi api, String date, String time, String content, int mask, Object marker) {
            // Only the value 4 is tested; other bits and marker are ignored, and date and time
            // always pass through as given. Example: mask 4 with content null sends
            // application/json, while mask 0 sends content unchanged.
            if ((mask & 4) != 0) {
                content = "application/json";
            }
            return api.isDateValid(date, time, content);
        }
    }

}
