/*
 * Provides contact features on top of the remote ContactsRepository: loading grouped contacts,
 * checking whether a date and time are available, and requesting a meeting. Each method returns a
 * Single that subscribes on the io scheduler. The availability check and the meeting request wrap
 * their work in Single.defer, so formatting and request bodies are built afresh on each
 * subscription rather than when the method is called. The injected ContactsMapper does the
 * grouping of contacts.
 */
package pt.alvoria.somossantander.repository2;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import pt.alvoria.somossantander.mapping.contacts.ContactsMapper;
import pt.alvoria.somossantander.remote.ContactsRepository;
import pt.alvoria.somossantander.remote.request.meeting.FormAnswerRequestBody;
import pt.alvoria.somossantander.remote.request.meeting.RequestMeetingRequestBody;
import pt.alvoria.somossantander.data.business.models.contacts.ContactsGroup;
import pt.alvoria.somossantander.data.networking.responses.contacts.ContactsDto;
import pt.alvoria.somossantander.ui.binding.DateTimeExtensionsKt;

@Singleton
public final class ContactsRepository2 {
    /**
     * Remote service used for contacts, availability checks and meeting requests.
     */
    private final ContactsRepository contactsService;
    /**
     * Turns a ContactsDto into the list of ContactsGroup returned to callers.
     */
    private final ContactsMapper contactsDtoMapper;

    @Inject
    public ContactsRepository2(ContactsRepository contactsService, ContactsMapper contactsDtoToContactsGroupListMapper) {
        super();
        Intrinsics.checkParameterIsNotNull(contactsService, "contactsService");
        Intrinsics.checkParameterIsNotNull(contactsDtoToContactsGroupListMapper, "contactsDtoToContactsGroupListMapper");
        this.contactsService = contactsService;
        this.contactsDtoMapper = contactsDtoToContactsGroupListMapper;
    }

    public final Single<List<ContactsGroup>> getContactsGroups() {
        // subscribeOn starts the service call on the io scheduler. The mapping runs on whichever
        // thread delivers the ContactsDto.
        Single single = this.contactsService.getContacts().subscribeOn(Schedulers.io()).map(new Function<ContactsDto, List<ContactsGroup>>() {
            @Override
            public final List<ContactsGroup> apply(ContactsDto it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return ContactsRepository2.this.contactsDtoMapper.map(it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "contactsService.getConta\u2026GroupListMapper.map(it) }");
        return single;
    }

    public final Single<Boolean> isOpenAt(final LocalDateTime localDateTime) {
        Intrinsics.checkParameterIsNotNull(localDateTime, "localDateTime");
        Single single = Single.defer(new Callable<Single<Boolean>>() {
            @Override
            public final Single<Boolean> call() {
                // The date part is the string form of the number that toEpochSeconds returns for
                // the whole date-time.
                String date = String.valueOf(DateTimeExtensionsKt.toEpochSeconds(localDateTime));
                // Two-digit 24-hour time, so 9:05 in the evening is sent as "21:05".
                String time = localDateTime.format(DateTimeFormatter.ofPattern("HH:mm"));
                ContactsRepository service = ContactsRepository2.this.contactsService;
                Intrinsics.checkExpressionValueIsNotNull(time, "time");
                // Returns the service Single unchanged. The subscribeOn below moves both this
                // setup and the request onto the io scheduler.
                return service.isDateValid(date, time);
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.defer {\n         \u2026scribeOn(Schedulers.io())");
        return single;
    }

    public final Single<Boolean> submitForManager(final String managerId, final LocalDateTime dateTime, final String description) {
        Intrinsics.checkParameterIsNotNull(managerId, "managerId");
        Intrinsics.checkParameterIsNotNull(dateTime, "dateTime");
        Single single = Single.defer(new Callable<Single<Boolean>>() {
            @Override
            public final Single<Boolean> call() {
                // The answer order is fixed: the date answer, then the time answer, then the
                // description only when it is not null. A null description therefore sends two
                // answers, and a non-null one, even if empty, sends three.
                List<FormAnswerRequestBody> answers = new ArrayList<>();
                answers.add(FormAnswerRequestBody.Companion.ofDate(dateTime));
                FormAnswerRequestBody.Companion companion = FormAnswerRequestBody.Companion;
                LocalTime localTime = dateTime.toLocalTime();
                Intrinsics.checkExpressionValueIsNotNull(localTime, "dateTime.toLocalTime()");
                answers.add(companion.ofTime(localTime));
                String text = description;
                if (text != null) {
                    answers.add(FormAnswerRequestBody.Companion.ofLocal(text));
                }

                // managerId and the collected answers are sent together as one request body, and
                // the Boolean comes straight from the service.
                return ContactsRepository2.this.contactsService.requestMeeting(new RequestMeetingRequestBody(managerId, answers));
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.defer {\n         \u2026scribeOn(Schedulers.io())");
        return single;
    }
}
