/*
 * Wraps ContactsApi for three contact operations: checking whether a date and time is valid,
 * loading the contacts list, and sending a meeting request. Each call goes through the inherited
 * errorTransformer and then a stateless mapper that keeps only the response's data payload, which
 * is a Boolean for the date check and the meeting request. Null arguments are rejected before the
 * api is called.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import pt.alvoria.somossantander.remote.request.meeting.RequestMeetingRequestBody;
import pt.alvoria.somossantander.data.networking.api_services.ContactsApi;
import pt.alvoria.somossantander.data.networking.api_services.ContactsApi.IsDateValidDefaults;
import pt.alvoria.somossantander.data.networking.responses.contacts.ContactsDto;

public final class ContactsRepository extends BaseRemoteSource {
    private final ContactsApi contactsApi;

    @Inject
    public ContactsRepository(ContactsApi contactsApi) {
        Intrinsics.checkParameterIsNotNull(contactsApi, "contactsApi");
        this.contactsApi = contactsApi;
    }

    /**
     * Both date and time are passed to the api as given, with no formatting or parsing here.
     */
    public final Single<Boolean> isDateValid(String date, String time) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        Intrinsics.checkParameterIsNotNull(time, "time");
        // mask 4: the third argument takes its default value
        Single mVar = IsDateValidDefaults.isDateValidWithDefaults(this.contactsApi, date, time, null, 4, null).compose(errorTransformer()).map(DateValidMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(mVar, "contactsApi.isDateValid(…         .map { it.data }");
        return mVar;
    }

    /**
     * Emits only the ContactsDto payload of the contacts list response.
     */
    public final Single<ContactsDto> getContacts() {
        Single mVar = this.contactsApi.getContactsList().compose(errorTransformer()).map(ContactsListMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(mVar, "contactsApi.getContactsL…         .map { it.data }");
        return mVar;
    }

    /**
     * The body is sent unchanged, and the emitted Boolean is the response's data field.
     */
    public final Single<Boolean> requestMeeting(RequestMeetingRequestBody requestMeetingRequestBody) {
        Intrinsics.checkParameterIsNotNull(requestMeetingRequestBody, "requestMeetingRequestBody");
        Single mVar = this.contactsApi.requestMeeting(requestMeetingRequestBody).compose(errorTransformer()).map(MeetingRequestMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(mVar, "contactsApi.requestMeeti…         .map { it.data }");
        return mVar;
    }
}
