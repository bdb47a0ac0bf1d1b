/*
 * Holds the state of a meeting-scheduling form and runs its remote calls, exposing everything to
 * the view as Rx observables. The view writes choices through the select methods into
 * BehaviorRelays, whose current values feed derived streams such as the combined date-time, the
 * schedule-enabled flag and the display texts. One-off events such as errors, messages, success
 * and picker ranges go out on PublishRelays. The constructor starts region loading, contact-group
 * loading and a date-time check that clears the selection when the server returns a message; every
 * subscription is passed to untilDestroy.
 */
package pt.alvoria.somossantander.ui.home.contacts2;

import android.graphics.Color;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function5;
import io.reactivex.rxkotlin.Observables;

import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import pt.alvoria.somossantander.data.business.models.contacts.Contact;
import pt.alvoria.somossantander.data.business.models.contacts.ContactsGroup;
import pt.alvoria.somossantander.data.business.models.users.ContactSearched;
import pt.alvoria.somossantander.data.business.models.users.ContactsSearchResults;
import pt.alvoria.somossantander.repository2.ContactsRepository2;
import pt.alvoria.somossantander.remote.SuggestionsRepository;
import pt.alvoria.somossantander.repository2.ContactsRepository;
import pt.alvoria.somossantander.repository2.RegionRepository;
import pt.alvoria.somossantander.activities.BaseViewModel;
import pt.alvoria.somossantander.util.Optional;
import pt.alvoria.somossantander.ui.binding.DateTimeExtensionsKt;
import pt.alvoria.somossantander.ui.binding.HideProgressOnComplete;
import pt.alvoria.somossantander.ui.binding.HideProgressOnFinally;
import pt.alvoria.somossantander.ui.binding.ShowProgressOnSubscribe;
import pt.alvoria.somossantander.ui.binding.ShowProgressOnSubscribeSecond;
import timber.log.Timber;

public final class ScheduleMeetingViewModel extends BaseViewModel {

    private final ContactsRepository2 contactsRepository;
    private final SuggestionsRepository suggestionsRepository;
    private final RegionRepository utilsRepository;
    private final ContactsRepository usersRepository;
    /**
     * Parsed once by Color.parseColor into an ARGB int and handed to the view through getRedColor.
     */
    private final int redColor = Color.parseColor("#B20000");

    /**
     * A BehaviorRelay, so a view that subscribes after loading still receives the last loaded
     * groups.
     */
    private final BehaviorRelay<List<ContactsGroup>> contactsGroupsRelay = BehaviorRelay.create();
    /**
     * The Boolean is true when the list is the search history (a query under three characters) and
     * false when it holds remote search results; see searchContacts.
     */
    private final BehaviorRelay<Pair<Boolean, List<ContactSearched>>> searchedContactsRelay = BehaviorRelay.create();
    /**
     * The loading flags all start false so that combineLatest in observeLoading can emit at once;
     * isLoadingSearch only guards searches and is left out of that combination.
     */
    private final BehaviorRelay<Boolean> isLoadingContacts = BehaviorRelay.createDefault(false);
    private final BehaviorRelay<Boolean> isLoadingHolidays = BehaviorRelay.createDefault(false);
    private final BehaviorRelay<Boolean> isLoadingSuggestion = BehaviorRelay.createDefault(false);
    private final BehaviorRelay<Boolean> isLoadingRequest = BehaviorRelay.createDefault(false);
    private final BehaviorRelay<Boolean> isLoadingSearch = BehaviorRelay.createDefault(false);
    /**
     * PublishRelays carry one-off events: a value emitted while nobody is subscribed is lost,
     * unlike the BehaviorRelays, which replay their latest value.
     */
    private final PublishRelay<Unit> suggestionFoundRelay = PublishRelay.create();
    private final PublishRelay<Unit> meetingCreatedRelay = PublishRelay.create();
    private final PublishRelay<String> errorMessageRelay = PublishRelay.create();
    private final PublishRelay<Unit> contactsErrorRelay = PublishRelay.create();
    private final PublishRelay<Unit> suggestionNotFoundRelay = PublishRelay.create();
    private final PublishRelay<String> messageRelay = PublishRelay.create();
    /**
     * Holds the date to show first, the default date, and the date list from
     * utilsRepository.getRegions(), in that order; built by emitDateRange.
     */
    private final PublishRelay<Triple<LocalDate, LocalDate, List<LocalDate>>> dateRangeRelay =
            PublishRelay.create();
    /**
     * Holds the start time and a second time for the time picker; built by emitTimeRange.
     */
    private final PublishRelay<Pair<LocalTime, LocalTime>> timeRangeRelay = PublishRelay.create();
    private final PublishRelay<ContactSearched> searchedContactRelay = PublishRelay.create();
    /**
     * Form selections start as empty optionals; the select methods write them, and submitMeeting
     * resets all of them after a successful request.
     */
    private final BehaviorRelay<Optional<LocalDate>> selectedDate = BehaviorRelay.createDefault(Optional.Companion.empty());
    private final BehaviorRelay<Optional<LocalTime>> selectedTime = BehaviorRelay.createDefault(Optional.Companion.empty());
    private final BehaviorRelay<Optional<Contact>> selectedContact = BehaviorRelay.createDefault(Optional.Companion.empty());
    private final BehaviorRelay<Optional<ContactType>> selectedMeetingType = BehaviorRelay.createDefault(Optional.Companion.empty());
    /**
     * The place uses an empty string, not an empty optional, as its unset value.
     */
    private final BehaviorRelay<String> selectedMeetingPlace = BehaviorRelay.createDefault("");
    /**
     * Cache for the search history; null means it has not been loaded yet or was cleared by
     * selectSearchedContact.
     */
    private List<ContactSearched> searchedContactsHistory;
    /**
     * Computed by buildDefaultDateTime on first access and then fixed for the life of the view
     * model, so every later comparison uses the same instant even as the clock moves on.
     */
    private final Lazy defaultDateTime$delegate = LazyKt.lazy(new DefaultDateTimeProvider());
    /**
     * The latest search subscription, kept so that a new search can dispose it before starting.
     */
    private Disposable searchDisposable;

    /**
     * Starts three subscriptions during construction, so the repositories are called as soon as
     * the view model is created.
     */
    @Inject
    public ScheduleMeetingViewModel(ContactsRepository2 contactsRepository, SuggestionsRepository suggestionsRepository, RegionRepository utilsRepository, ContactsRepository usersRepository) {
        this.contactsRepository = contactsRepository;
        this.suggestionsRepository = suggestionsRepository;
        this.utilsRepository = utilsRepository;
        this.usersRepository = usersRepository;

        Disposable subscription;

        // The holidays result is not used here; emitDateRange later reads them through
        // utilsRepository.getRegions().
        Completable fetchHolidays = utilsRepository.loadRegions()
                .observeOn(AndroidSchedulers.mainThread());
        // Only the loading flag and error logging matter here, so the success action is empty.
        subscription = fetchHolidays
                .doOnSubscribe(new ShowProgressOnSubscribe(isLoadingHolidays))
                .doFinally(new HideProgressOnComplete(isLoadingHolidays))
                .subscribe(new Action() {
                    @Override
                    public final void run() {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        Timber.e(error);
                    }
                });
        untilDestroy(subscription);
        // Loaded groups go into contactsGroupsRelay; on failure the error is logged and
        // contactsErrorRelay fires instead.
        Single<List<ContactsGroup>> contactsGroupsSingle = contactsRepository.getContactsGroups()
                .observeOn(AndroidSchedulers.mainThread());
        Single<List<ContactsGroup>> contactsGroupsSingle2 = contactsGroupsSingle
                .doOnSubscribe(new ShowProgressOnSubscribeSecond(isLoadingContacts))
                .doFinally(new HideProgressOnFinally(isLoadingContacts));

        subscription = contactsGroupsSingle2.subscribe(new Consumer<List<ContactsGroup>>() {
            @Override
            public final void accept(List<ContactsGroup> list) {
                ScheduleMeetingViewModel.this.contactsGroupsRelay.accept(list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                Timber.e(error);
                contactsErrorRelay.accept(Unit.INSTANCE);
            }
        });

        untilDestroy(subscription);

        // Each complete date and time selection is checked; a returned message clears the selection
        Observable<Optional<LocalDateTime>> observables = observeSelectedDateTime();
        // The filter and map keep only complete date-time pairs. switchMapSingle disposes an
        // in-flight check when the date or time changes, so only the answer for the latest pair
        // arrives. onErrorReturn turns errors from isOpenAt into values, so a single failed check
        // does not end this subscription.
        subscription = observables
                .filter(PresentValueFilter.INSTANCE)
                .map(ValueExtractor.INSTANCE)
                .switchMapSingle(new Function<LocalDateTime, Single>() {
                    @Override
                    public final Single apply(LocalDateTime dateTime) {
                        return ScheduleMeetingViewModel.this
                                .contactsRepository.isOpenAt(dateTime)
                                .map(EmptyOptionalMapper.INSTANCE)
                                .onErrorReturn(ErrorOptionalMapper.INSTANCE);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Optional<String>>() {
                    @Override
                    public final void accept(Optional<String> it) {
                        // A missing value is logged as the text "null" so the log line is always
                        // printed.
                        StringBuilder append = new StringBuilder().append("isDateValid: ");
                        String value = it.getValue();
                        if (value == null) {
                            value = "null";
                        }
                        Timber.v(append.append(value).toString(), new Object[0]);
                        // A present message means the server rejected the slot. Date and time are
                        // cleared before the message goes out; the cleared values make the
                        // combined date-time empty, and the filter drops it, so clearing does not
                        // start another check.
                        if (it.isPresent()) {
                            selectedDate.accept(Optional.Companion.empty());
                            selectedTime.accept(Optional.Companion.empty());
                            messageRelay.accept(it.requireValue());
                        }
                    }
                }, ErrorLogger.INSTANCE);

        untilDestroy(subscription);
    }

    /**
     * Loads the history once and reuses it until selectSearchedContact clears the cache. The
     * consumer passed to doOnSuccess stores the loaded list.
     */
    private final Single<List<ContactSearched>> fetchSearchedContacts() {
        List<ContactSearched> list = searchedContactsHistory;
        Single<List<ContactSearched>> single;
        // The cache is written only on success, so two calls made before the first load finishes
        // both reach the repository, and a failed load leaves the cache null for the next try.
        if (list == null) {
            single = usersRepository.getSearchedContactsHistory()
                    .doOnSuccess(new Consumer<List<ContactSearched>>() {
                        @Override
                        public final void accept(List<ContactSearched> it) {
                            ScheduleMeetingViewModel.this.searchedContactsHistory = it;
                        }
                    });
        } else {
            // A cached list is reused as the same instance without a new request.
            single = Single.just(list);
        }
        return single;
    }

    // Default date and time offered for a new meeting
    private final LocalDateTime buildDefaultDateTime() {
        // Starts 48 hours after the current clock time.
        LocalDateTime date = LocalDateTime.now().plusHours(48L);
        // Before 08:30 the time moves up to 08:30 on the same day, and after 16:30 it moves to
        // 08:30 on the next day. In between it is rounded up to the next quarter hour, keeping any
        // seconds: 10:07 has remainder 7 and gains 8 minutes to become 10:15, while 10:15 stays as
        // it is.
        if (date.toLocalTime().isBefore(LocalTime.of(8, 30))) {
            date = date.with(LocalTime.of(8, 30));
        } else if (date.toLocalTime().isAfter(LocalTime.of(16, 30))) {
            date = date.plusDays(1L).with(LocalTime.of(8, 30));
        } else {
            int minuteRemainder = date.getMinute() % 15;
            if (minuteRemainder > 0) {
                date = date.plusMinutes(15 - minuteRemainder);
            }
        }

        // The weekend shift runs after the time adjustment, so a Friday 17:00 result first becomes
        // Saturday 08:30 and then Monday 08:30. Only Saturday and Sunday are skipped in this
        // method.
        if (date.getDayOfWeek() == DayOfWeek.SATURDAY) {
            date = date.plusDays(2L).with(LocalTime.of(8, 30));
        } else if (date.getDayOfWeek() == DayOfWeek.SUNDAY) {
            date = date.plusDays(1L).with(LocalTime.of(8, 30));
        }

        return date;
    }

    /**
     * Each getter returns its relay typed as an Observable, so callers can subscribe but cannot
     * push values.
     */
    public final Observable<String> observeErrorMessage() {
        return errorMessageRelay;
    }

    public final Observable<Unit> observeSuggestionFound() {
        return suggestionFoundRelay;
    }

    public final Observable<Pair<LocalTime, LocalTime>> observeTimeRange() {
        return timeRangeRelay;
    }

    /**
     * Emits true while any of the contacts, regions, suggestion or request loads is running, and
     * emits again on each flag change; searches do not count.
     */
    public final Observable<Boolean> observeLoading() {
        Observables observables = Observables.INSTANCE;

        Observable observable = Observable.combineLatest(isLoadingContacts, isLoadingHolidays, isLoadingSuggestion, isLoadingRequest, new AnyTrueCombiner());
        return observable;
    }

    /**
     * Emits whether scheduling is allowed. It is false while a request is loading or until a
     * contact, a full date and time, and a meeting type are all chosen. For a PLACE meeting the
     * place text must also be non-blank; other types ignore the place.
     */
    public final Observable<Boolean> observeCanSchedule() {
        Observable observables = Observable.combineLatest(
                isLoadingRequest,
                selectedContact,
                observeSelectedDateTime(),
                selectedMeetingType,
                selectedMeetingPlace,

                new Function5<Boolean, Optional<Contact>, Optional<LocalDateTime>, Optional<ContactType>, String, Boolean>() {
                    @Override
                    public final Boolean apply(Boolean isLoading, Optional<Contact> selectedContactOptional, Optional<LocalDateTime> selectedDateTimeOptional, Optional<ContactType> selectedMeetingTypeOptional, String selectedMeetingPlaceOptional) {
                        if (isLoading) {
                            return false;
                        }
                        if (!selectedContactOptional.isPresent() || !selectedDateTimeOptional.isPresent() || !selectedMeetingTypeOptional.isPresent()) {
                            return false;
                        }
                        ContactType value = selectedMeetingTypeOptional.requireValue();
                        boolean isPlaceEmpty = false;
                        if (value == ContactType.PLACE) {
                            String place = ScheduleMeetingViewModel.this.selectedMeetingPlace.getValue();
                            // isBlank treats text made only of whitespace like empty text, so a
                            // place of only spaces still blocks scheduling.
                            isPlaceEmpty = place == null || StringsKt.isBlank(place);
                        }
                        return !isPlaceEmpty;
                    }

                });
        return observables;
    }

    /**
     * Emits true only when a meeting type is present and equals PLACE.
     */
    public final Observable<Boolean> observeIsPlaceSelected() {
        Observable observables = selectedMeetingType.map(PlaceMeetingFilter.INSTANCE);
        return observables;
    }

    public final void clearSelectedContact() {
        selectedContact.accept(Optional.Companion.empty());
    }

    /**
     * Sends the setup for the date picker: the selected date, or the default date when none is
     * chosen, then the default date and the regions' date list. The default comes from the lazily
     * fixed value, so the second element is the same on every call.
     */
    public final void emitDateRange() {
        Optional<LocalDate> dateOptional = selectedDate.getValue();
        LocalDate date;
        if (dateOptional != null) {
            date = dateOptional.getValue();
        } else {
            date = null;
        }

        if (date == null) {
            date = getDefaultDateTime().toLocalDate();
        }
        dateRangeRelay.accept(new Triple(date,
                getDefaultDateTime().toLocalDate(),
                utilsRepository.getRegions()));
    }

    private final LocalDateTime getDefaultDateTime() {
        return (LocalDateTime) this.defaultDateTime$delegate.getValue();
    }

    /**
     * Reads the selections in the order contact, date, time, type, and stops with a wtf log at the
     * first one missing, so no request is sent unless all four are set.
     */
    public final void submitMeeting() {
        Contact contact;
        LocalDate date;
        LocalTime time;
        String place;
        ContactType meetingType;
        Disposable subscription;

        Optional<Contact> contactOptional = this.selectedContact.getValue();

        if (contactOptional != null) {
            contact = contactOptional.getValue();
        } else {
            contact = null;
        }

        if (contact == null) {
            Timber.wtf("selectedContact is null");
            return;
        } else {
            Optional<LocalDate> dateOptional = this.selectedDate.getValue();
            if (dateOptional != null) {
                date = dateOptional.getValue();
            } else {
                date = null;
            }

            if (date == null) {
                Timber.wtf("selectedDate is null");
                return;
            } else {
                Optional<LocalTime> timeOptional = this.selectedTime.getValue();
                if (timeOptional != null) {
                    time = timeOptional.getValue();
                } else {
                    time = null;
                }

                if (time == null) {
                    Timber.wtf("selectedTime is null");
                    return;
                } else {
                    Optional<ContactType> meetingTypeOptional = this.selectedMeetingType.getValue();
                    if (meetingTypeOptional != null) {
                        meetingType = meetingTypeOptional.getValue();
                    } else {
                        meetingType = null;
                    }

                    if (meetingType == null) {
                        Timber.wtf("selectedMeetingType is null");
                    } else {
                        // Only a PLACE meeting sends the place text; every other type sends null.
                        if (meetingType == ContactType.PLACE) {
                            String placeValue = this.selectedMeetingPlace.getValue();
                            if (placeValue == null) {
                                throw new NullPointerException();
                            }
                            place = placeValue;
                        } else {
                            place = null;
                        }

                        ContactsRepository2 repository = this.contactsRepository;
                        // The contact id is sent as a string, and the date and time are joined
                        // into the one LocalDateTime that the request takes.
                        String contactId = String.valueOf(contact.getId());
                        LocalDateTime dateTime = LocalDateTime.of(date, time);
                        Single<Boolean> requestSingle = repository.submitForManager(contactId, dateTime, place).observeOn(AndroidSchedulers.mainThread());
                        // isLoadingRequest stays true for the whole request, which also makes
                        // observeCanSchedule emit false until it ends.
                        subscription = requestSingle.doOnSubscribe(new ShowProgressOnSubscribeSecond(this.isLoadingRequest)).doFinally(new HideProgressOnFinally(this.isLoadingRequest)).subscribe(new Consumer<Boolean>() {
                            @Override
                            public final void accept(Boolean success) {
                                // On true, every selection is reset to its empty default before
                                // meetingCreatedRelay fires, so subscribers reacting to the event
                                // see an empty form. On false, the generic error message is sent
                                // and the selections are kept.
                                if (success) {
                                    selectedContact.accept(Optional.Companion.empty());
                                    selectedDate.accept(Optional.Companion.empty());
                                    selectedTime.accept(Optional.Companion.empty());
                                    selectedMeetingType.accept(Optional.Companion.empty());
                                    selectedMeetingPlace.accept("");
                                    meetingCreatedRelay.accept(Unit.INSTANCE);
                                } else {
                                    errorMessageRelay.accept("Ocorreu um erro");
                                }

                            }


                        }, new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable error) {
                                Timber.e(error);
                                // The error's own message is shown as is, or a generic one when it has none.
                                String message = error.getMessage();
                                errorMessageRelay.accept(message != null ? message : "Ocorreu um erro");
                            }


                        });
                        this.untilDestroy(subscription);
                    }
                }
            }
        }
    }

    /**
     * Sends the setup for the time picker. With no date chosen it falls back to emitDateRange. The
     * first element is the selected time or the default time. The second is the default time when
     * the chosen date is the default date, and 08:30 for any other date. For example, with a
     * default of Tuesday 10:15 and no time chosen, picking Tuesday gives (10:15, 10:15) and
     * picking Wednesday gives (10:15, 08:30).
     */
    public final void emitTimeRange() {
        Optional<LocalDate> dateOptional = this.selectedDate.getValue();
        LocalDate date;
        if (dateOptional != null) {
            date = dateOptional.getValue();
        } else {
            date = null;
        }

        if (date == null) {
            this.emitDateRange();
        } else if (date.isEqual(this.getDefaultDateTime().toLocalDate())) {
            Optional<LocalTime> timeOptional = this.selectedTime.getValue();
            LocalTime startTime;
            if (timeOptional != null) {
                startTime = timeOptional.getValue();
            } else {
                startTime = null;
            }

            if (startTime == null) {
                startTime = this.getDefaultDateTime().toLocalTime();
            }

            this.timeRangeRelay.accept(TuplesKt.to(startTime, this.getDefaultDateTime().toLocalTime()));
        } else {
            Optional<LocalTime> timeOptional = this.selectedTime.getValue();
            LocalTime startTime;
            if (timeOptional != null) {
                startTime = timeOptional.getValue();
            } else {
                startTime = null;
            }

            if (startTime == null) {
                startTime = this.getDefaultDateTime().toLocalTime();
            }

            this.timeRangeRelay.accept(TuplesKt.to(startTime, LocalTime.of(8, 30)));
        }

    }

    /**
     * Disposes the previous search first, so a late response from it cannot overwrite the new
     * results. Text under three characters, including an empty string, shows the cached or loaded
     * history flagged true, so "ab" lists the history while "abc" runs a remote search flagged
     * false. Errors in either branch emit nothing, so the relay keeps its last list.
     */
    public final void searchContacts(String text) {
        Disposable previousSearch = this.searchDisposable;
        if (previousSearch != null) {
            previousSearch.dispose();
        }

        Disposable subscription;
        if (text.length() < 3) {
            Single<List<ContactSearched>> historySingle = fetchSearchedContacts().observeOn(AndroidSchedulers.mainThread());
            subscription = historySingle.doOnSubscribe(new ShowProgressOnSubscribeSecond(this.isLoadingSearch)).doFinally(new HideProgressOnFinally(this.isLoadingSearch)).subscribe(new Consumer<List<ContactSearched>>() {
                @Override
                public final void accept(List<ContactSearched> it) {
                    searchedContactsRelay.accept(TuplesKt.to(Boolean.valueOf(true), it));
                }
            }, IgnoreErrorConsumer.INSTANCE);
            this.untilDestroy(subscription);
        } else {
            Single<ContactsSearchResults> searchSingle = ContactsRepository.searchContacts(this.usersRepository, text, 100, 0, 4, null).observeOn(AndroidSchedulers.mainThread());
            subscription = searchSingle.doOnSubscribe(new ShowProgressOnSubscribeSecond(this.isLoadingSearch)).doFinally(new HideProgressOnFinally(this.isLoadingSearch)).subscribe(new Consumer<ContactsSearchResults>() {
                @Override
                public final void accept(ContactsSearchResults results) {
                    searchedContactsRelay.accept(TuplesKt.to(Boolean.valueOf(false), results.getResults()));
                }
            }, IgnoreSearchErrorConsumer.INSTANCE);
            this.untilDestroy(subscription);
        }

        // Stored after subscribing, so the next call can cancel whichever branch ran.
        this.searchDisposable = subscription;
    }
    public final Observable<List<ContactsGroup>> observeContactsGroups() {
        return contactsGroupsRelay;
    }

    public final Observable<ContactSearched> observeSearchedContact() {
        return searchedContactRelay;
    }

    public final int getRedColor() {
        return redColor;
    }

    public final Observable<Pair<Boolean, List<ContactSearched>>> observeSearchedContacts() {
        return searchedContactsRelay;
    }

    public final Observable<Optional<Contact>> observeSelectedContact() {
        return selectedContact;
    }

    /**
     * An empty date maps to empty text, so clearing the date also clears the displayed text.
     */
    public final Observable<String> observeSelectedDateText() {
        Observable observables = selectedDate.map(DateTextMapper.INSTANCE);
        return observables;
    }

    /**
     * Each call builds a new combined stream. It emits at once because both relays have defaults,
     * and it stays empty until both a date and a time are set.
     */
    public final Observable<Optional<LocalDateTime>> observeSelectedDateTime() {
        Observable observables = Observables.INSTANCE.combineLatest(selectedDate, selectedTime).map(DateTimeCombiner.INSTANCE);
        return observables;
    }

    public final Observable<String> observeSelectedPlace() {
        return selectedMeetingPlace;
    }

    public final Observable<Optional<ContactType>> observeSelectedMeetingType() {
        return selectedMeetingType;
    }

    /**
     * An empty time maps to empty text, like the date text.
     */
    public final Observable<String> observeSelectedTimeText() {
        Observable observables = selectedTime.map(TimeTextMapper.INSTANCE);
        return observables;
    }

    public final Observable<Triple<LocalDate, LocalDate, List<LocalDate>>> observeDateRange() {
        return dateRangeRelay;
    }

    public final Observable<String> observeMessage() {
        return messageRelay;
    }

    public final Observable<Unit> observeMeetingCreated() {
        return meetingCreatedRelay;
    }

    /**
     * Replaces any earlier choice; the new value reaches observeCanSchedule at once.
     */
    public final void selectContact(Contact contact) {
        selectedContact.accept(Optional.Companion.of(contact));
    }

    /**
     * Sends the suggestion text and reports the outcome as an event: true fires
     * suggestionFoundRelay, while false or any error fires suggestionNotFoundRelay. A new call
     * does not cancel an earlier one, so two quick calls can each emit.
     */
    public final void checkSuggestion(String suggestionText) {
        Single<Boolean> suggestionSingle = suggestionsRepository.sendSuggestion(suggestionText)
                .observeOn(AndroidSchedulers.mainThread());
        Single<Boolean> withProgress = suggestionSingle
                .doOnSubscribe(new ShowProgressOnSubscribeSecond(isLoadingSuggestion))
                .doFinally(new HideProgressOnFinally(isLoadingSuggestion));
        Disposable suggestionSubscription = withProgress.subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean success) {
                if (success) {
                    suggestionFoundRelay.accept(Unit.INSTANCE);
                } else {
                    suggestionNotFoundRelay.accept(Unit.INSTANCE);
                }
            }


        },new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                Timber.e(error);
                suggestionNotFoundRelay.accept(Unit.INSTANCE);
            }
        });
        untilDestroy(suggestionSubscription);
    }

    /**
     * Stores the date, then refreshes the time picker. With no time chosen it emits the time
     * range. If the kept time would place the meeting before the default date-time, the time is
     * cleared and the range is emitted again; otherwise the time is kept and nothing more is
     * emitted. For example, with a default of Tuesday 10:15 and a chosen time of 09:00, picking
     * Tuesday clears the time, while picking Wednesday keeps it.
     */
    public final void selectDate(LocalDate date) {
        Timber.v(String.valueOf(DateTimeExtensionsKt.toEpochSeconds(date)), new Object[0]);
        this.selectedDate.accept(Optional.Companion.of(date));
        Optional<LocalTime> timeOptional = selectedTime.getValue();
        LocalTime time;
        if (timeOptional != null) {
            time = timeOptional.getValue();
        } else {
            time = null;
        }

        if (time == null) {
            this.emitTimeRange();
        } else if (LocalDateTime.of(date, time).isBefore(this.getDefaultDateTime())) {
            selectedTime.accept(Optional.Companion.empty());
            emitTimeRange();
        }

    }

    /**
     * No range check happens here; the check stream started in the constructor reacts to the new
     * date and time pair.
     */
    public final void selectTime(LocalTime time) {
        this.selectedTime.accept(Optional.Companion.of(time));
    }

    public final void selectMeetingType(Optional<ContactType> selectedMeetingType) {
        this.selectedMeetingType.accept(selectedMeetingType);
    }

    public final void selectPlace(String place) {
        this.selectedMeetingPlace.accept(place);
    }

    /**
     * Clears the history cache so that the next short query reloads it, then forwards the chosen
     * contact as a one-off event.
     */
    public final void selectSearchedContact(ContactSearched contact) {
        this.searchedContactsHistory = null;
        searchedContactRelay.accept(contact);
    }

    /**
     * Mapping used by observeIsPlaceSelected; an empty optional maps to false.
     */
    static final class PlaceMeetingFilter<T, R> implements Function<Optional<ContactType>, Boolean> {
        public static final PlaceMeetingFilter INSTANCE = new PlaceMeetingFilter();

        public final boolean isPlaceMeeting(Optional<ContactType> it) {
            return it.isPresent() && it.requireValue() == ContactType.PLACE;
        }

        @Override
        public final Boolean apply(Optional<ContactType> value) {
            return Boolean.valueOf(isPlaceMeeting(value));
        }
    }

    /**
     * Combiner for observeLoading that ORs four Boolean flags. The type parameters are unchecked,
     * so each input is cast to Boolean and unboxed, and a non-Boolean input would throw.
     */
    public static final class AnyTrueCombiner<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {
        @Override
        public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
            Boolean isLoadingRequest = (Boolean) t4;
            Boolean isLoadingSuggestion = (Boolean) t3;
            Boolean isLoadingHolidays = (Boolean) t2;
            return (R) Boolean.valueOf(((Boolean) t1).booleanValue() || isLoadingHolidays || isLoadingSuggestion || isLoadingRequest);
        }
    }

    /**
     * Kotlin lambda handed to LazyKt.lazy, which calls invoke once to fill the default date-time;
     * super(0) declares an arity of zero.
     */
    private final class DefaultDateTimeProvider extends Lambda<LocalDateTime> implements Function0<LocalDateTime> {

        @Override
        public final LocalDateTime invoke() {
            return buildDefaultDateTime();
        }

        DefaultDateTimeProvider() {
            super(0);
        }
    }
}
