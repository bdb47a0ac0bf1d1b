/*
 * Holds one contact's detail in a LiveData and derives from it the texts and visibilities the
 * detail screen binds to. searchContact first posts a partial detail built from the search result,
 * then asks the repository for the full detail, raising a loading flag around the request and
 * posting the answer over the partial one. The click listeners read the current detail and push
 * it, or a phone string, into BehaviorRelays that the view subscribes to. Each listener ignores
 * clicks while no detail has been posted.
 */
package pt.alvoria.somossantander.ui.home.contacts2.detail;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import pt.alvoria.somossantander.data.business.models.contacts.ContactDetail;
import pt.alvoria.somossantander.data.business.models.users.ContactSearched;
import pt.alvoria.somossantander.repository2.ContactsRepository;
import pt.alvoria.somossantander.activities.BaseViewModel;
import pt.alvoria.somossantander.ui.binding.HideLoadingOnComplete;
import pt.alvoria.somossantander.ui.binding.LiveDataFilterKt;
import pt.alvoria.somossantander.ui.binding.ShowLoadingOnSubscribe;

public final class ContactDetailViewModel extends BaseViewModel {
    private final View.OnClickListener directionListener;
    private final View.OnClickListener mobileListener;
    private final View.OnClickListener phoneListener;
    private final MutableLiveData<Boolean> loadingData;
    private final View.OnClickListener shareListener;
    private final BehaviorRelay<String> dialRelay;
    private final BehaviorRelay<ContactDetail> callRelay;
    private final View.OnClickListener callListener;
    private final BehaviorRelay<ContactDetail> shareRelay;
    private final BehaviorRelay<ContactDetail> directionRelay;
    private final MutableLiveData<ContactDetail> detailData;
    private final ContactsRepository usersRepository;

    /**
     * Each getter built on Transformations.map returns a new LiveData on every call, so observers
     * must bind to the instance they got; two calls give two independent mapped sources.
     */
    public final LiveData<String> getEmail() {
        return Transformations.map(this.detailData, new EmailMapper<>());
    }

    public final View.OnClickListener getDirectionListener() {
        return this.directionListener;
    }

    /**
     * Chained on getEmail, so a null email first becomes "" and then View.GONE.
     */
    public final LiveData<Integer> getEmailVisibility() {
        return Transformations.map(getEmail(), new EmailVisibilityMapper<>());
    }

    public final LiveData<String> getMobilePhone() {
        return Transformations.map(this.detailData, new MobilePhoneMapper<>());
    }

    public final View.OnClickListener getMobileListener() {
        return this.mobileListener;
    }

    public final LiveData<Integer> getMobileVisibility() {
        return Transformations.map(getMobilePhone(), new MobilePhoneVisibilityMapper<>());
    }

    public final LiveData<String> getFullName() {
        return Transformations.map(this.detailData, new FullNameMapper<>());
    }

    public final LiveData<String> getTitle() {
        // The direction is passed through with no fallback, so a null direction gives a null title
        // rather than "".
        return Transformations.map(this.detailData, ContactDetail::getDirection);
    }

    public final LiveData<String> getOrganicUnit() {
        return Transformations.map(this.detailData, new OrganicUnitMapper<>());
    }

    public final View.OnClickListener getPhoneListener() {
        return this.phoneListener;
    }

    /**
     * A null phone shows "-", but whether the row is visible comes from
     * getPhoneOrExtensionVisibility, which ignores this text.
     */
    public final LiveData<String> getPhoneNumber() {
        return Transformations.map(this.detailData, new PhoneNumberMapper<>());
    }

    public final LiveData<String> getExtensionNumber() {
        return Transformations.map(this.detailData, new ExtensionNumberMapper<>());
    }

    public final LiveData<Integer> getExtensionVisibility() {
        return Transformations.map(getExtensionNumber(), new ExtensionVisibilityMapper<>());
    }

    public final LiveData<Integer> getPhoneOrExtensionVisibility() {
        return Transformations.map(this.detailData, new PhoneOrExtensionVisibilityMapper<>());
    }

    /**
     * HasProfilePicturePredicate filters detailData before ProfilePictureMapper runs, and that
     * mapper's null check depends on the predicate rejecting null or blank pictures.
     */
    public final LiveData<String> getProfilePicture() {
        return Transformations.map(LiveDataFilterKt.filter(this.detailData, HasProfilePicturePredicate.INSTANCE),
                new ProfilePictureMapper<>());
    }

    /**
     * loadingData starts as false in the constructor, so the indicator is GONE until a request
     * subscribes, and LoadingVisibilityMapper never unboxes a null.
     */
    public final LiveData<Integer> getLoadingVisibility() {
        return Transformations.map(this.loadingData, new LoadingVisibilityMapper<>());
    }

    public final View.OnClickListener getShareListener() {
        return this.shareListener;
    }

    /**
     * The relays are exposed as Observable so the view can subscribe but not push; being
     * BehaviorRelays, a late subscriber still receives the last event.
     */
    public final Observable<String> getDialRelay() {
        return this.dialRelay;
    }

    public final Observable<ContactDetail> getCallRelay() {
        return this.callRelay;
    }

    public final View.OnClickListener getCallListener() {
        return this.callListener;
    }

    public final LiveData<Integer> getOrganicUnitVisibility() {
        return Transformations.map(getOrganicUnit(), new OrganicUnitVisibilityMapper<>());
    }

    public final Observable<ContactDetail> getShareRelay() {
        return this.shareRelay;
    }

    public final Observable<ContactDetail> getDirectionRelay() {
        return this.directionRelay;
    }

    /**
     * Copies only what the search result carries, passing the full name twice; the remaining four
     * arguments are null, so the mappers over those fields show their fallbacks until the full
     * detail arrives.
     */
    private final ContactDetail toContactDetail(ContactSearched searched) {
        return new ContactDetail(null, searched.getFullName(), null, null, null, searched.getUsername(), searched.getFullName(), searched.getOrganicUnit(), searched.getDirection(), searched.getProfilePicture());
    }

    /**
     * Calling this again starts a second request; both may post, and whichever finishes last stays
     * on screen.
     */
    public final void searchContact(final ContactSearched contactSearched) {
        // Posted before the request so the screen shows the searched name, unit and picture
        // straight away.
        this.detailData.postValue(this.toContactDetail(contactSearched));
        ContactsRepository usersRepository = this.usersRepository;
        Single<ContactDetail> observable = usersRepository.getContactDetail(contactSearched.getUsername()).observeOn(AndroidSchedulers.mainThread());
        MutableLiveData<Boolean> loadingData = this.loadingData;
        // doOnSubscribe sets loading to true and doFinally sets it back to false on success, error
        // or disposal, so the flag cannot stay stuck at true.
        Single loadingObservable = observable.doOnSubscribe(new ShowLoadingOnSubscribe(loadingData)).doFinally(new HideLoadingOnComplete(loadingData));
        // A failed request is only logged through ErrorLogger, and the partial detail stays on
        // screen.
        Disposable subscription = loadingObservable.subscribe(new Consumer<ContactDetail>() {
            @Override
            public final void accept(ContactDetail contactDetail) {
                // The full detail replaces the partial one; every mapped getter then recomputes
                // from it.
                detailData.postValue(contactDetail);
            }
        }, ErrorLogger.errorLogger);
        // Ties the request's lifetime to untilDestroy in BaseViewModel.
        untilDestroy(subscription);
    }

    @Inject
    public ContactDetailViewModel(ContactsRepository usersRepository) {
        super();
        this.usersRepository = usersRepository;
        this.detailData = new MutableLiveData<>();
        // Must start non-null: LoadingVisibilityMapper negates the Boolean and would throw on
        // null.
        this.loadingData = new MutableLiveData<>(false);
        this.callRelay = BehaviorRelay.create();
        this.shareRelay = BehaviorRelay.create();
        this.dialRelay = BehaviorRelay.create();
        this.directionRelay = BehaviorRelay.create();
        // Shares the whole detail, not one field.
        this.shareListener = (new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ContactDetail detail = ContactDetailViewModel.this.detailData.getValue();

                if (detail != null) {
                    ContactDetailViewModel.this.shareRelay.accept(detail);
                }
            }
        });
        // Dials the office phone. Only null is skipped, so an empty or blank string is still
        // pushed to dialRelay.
        this.phoneListener = (new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ContactDetail detail = ContactDetailViewModel.this.detailData.getValue();

                if (detail != null) {
                    String phone = detail.getPhoneNumber();

                    if (phone != null) {
                        ContactDetailViewModel.this.dialRelay.accept(phone);
                    }
                }
            }
        });
        // Uses the same dialRelay as the phone listener, so the subscriber receives just a number
        // and cannot tell which button sent it.
        this.mobileListener = (new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ContactDetail detail = ContactDetailViewModel.this.detailData.getValue();

                if (detail != null) {
                    String mobile = detail.getMobilePhone();

                    if (mobile != null) {
                        ContactDetailViewModel.this.dialRelay.accept(mobile);
                    }
                }
            }
        });
        // Pushes the whole detail so the subscriber can pick the fields it needs for directions.
        this.directionListener = (new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ContactDetail detail = ContactDetailViewModel.this.detailData.getValue();

                if (detail != null) {
                    ContactDetailViewModel.this.directionRelay.accept(detail);
                }
            }
        });
        // Emits on callRelay, apart from dialRelay: the subscriber gets the full detail, not a
        // number.
        this.callListener = (new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ContactDetail detail = ContactDetailViewModel.this.detailData.getValue();

                if (detail != null) {
                    ContactDetailViewModel.this.callRelay.accept(detail);
                }
            }
        });
    }
}
