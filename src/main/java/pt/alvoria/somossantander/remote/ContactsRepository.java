package pt.alvoria.somossantander.remote;

import h.b.m;

import i.x.d.k_2;

import javax.inject.Inject;

import pt.alvoria.somossantander.remote.request.meeting.RequestMeetingRequestBody;
import pt.alvoria.somossantander.data.networking.api_services.ContactsApi;
import pt.alvoria.somossantander.data.networking.api_services.ContactsApi.IsDateValidDefaults;
import pt.alvoria.somossantander.data.networking.responses.contacts.ContactsDto;

public final class ContactsRepository extends BaseRemoteSource {
    private final ContactsApi contactsApi;

    @Inject
    public ContactsRepository(ContactsApi contactsApi) {
        k_2.b(contactsApi, "contactsApi");
        this.contactsApi = contactsApi;
    }

    public final m<Boolean> isDateValid(String date, String time) {
        k_2.b(date, "date");
        k_2.b(time, "time");
        // mask 4: the third argument takes its default value
        m mVar = IsDateValidDefaults.isDateValidWithDefaults(this.contactsApi, date, time, null, 4, null).a(errorTransformer()).b(DateValidMapper.INSTANCE);
        k_2.a(mVar, "contactsApi.isDateValid(…         .map { it.data }");
        return mVar;
    }

    public final m<ContactsDto> getContacts() {
        m mVar = this.contactsApi.getContactsList().a(errorTransformer()).b(ContactsListMapper.INSTANCE);
        k_2.a(mVar, "contactsApi.getContactsL…         .map { it.data }");
        return mVar;
    }

    public final m<Boolean> requestMeeting(RequestMeetingRequestBody requestMeetingRequestBody) {
        k_2.b(requestMeetingRequestBody, "requestMeetingRequestBody");
        // The body is passed through as given. The Boolean emitted is the response payload as is,
        // with no check that it is true.
        m mVar = this.contactsApi.requestMeeting(requestMeetingRequestBody).a(errorTransformer()).b(MeetingRequestMapper.INSTANCE);
        k_2.a(mVar, "contactsApi.requestMeeti…         .map { it.data }");
        return mVar;
    }
}
