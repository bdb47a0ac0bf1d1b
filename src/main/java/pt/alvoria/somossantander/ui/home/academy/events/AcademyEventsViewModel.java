/*
 * Drives the events page from CachingAcademyRepository. It adopts the repository's observable
 * event list and follows the repository's request state to raise loading and refresh
 * notifications. Fetch and paging requests run on the io scheduler, and their results are handled
 * on the main thread. On success the error view is hidden and the list shown; a failure goes
 * through onError, which also updates the header view model. For a full load, the shared
 * HomeBannerState is shown at the start and hidden when the load ends either way.
 */
package pt.alvoria.somossantander.ui.home.academy.events;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseViewModel;
import pt.alvoria.somossantander.state.RequestState;
import pt.alvoria.somossantander.data.business.models.academy.Event;
import pt.alvoria.somossantander.repository2.CachingAcademyRepository;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import timber.log.Timber;

/**
 * Backs the events page: the repository's event list, error and list visibility, and the
 * home banner shown during loads.
 */
public class AcademyEventsViewModel extends BaseViewModel {

    private final CachingAcademyRepository eventsRepository;
    private final HomeBannerState homeNavigator;
    private int listVisibility;
    private int errorVisibility;
    boolean isLoading;
    boolean isRetrying;
    /**
     * Guards loadMore. It is set before the paging request and cleared in doFinally, which runs on
     * success, on error or on disposal.
     */
    boolean isLoadingMore = false;
    private final AcademyHeaderViewModel headerViewModel;
    /**
     * The initial empty list is replaced in the constructor by the list eventsRepository.getEvents
     * returns, and the fragment's adapter and observer work on that list.
     */
    ObservableList<Event> events = new ObservableArrayList<>();

    @Inject
    public AcademyEventsViewModel(LogoutHandler logoutHandler, AcademyHeaderViewModel headerViewModel, CachingAcademyRepository eventsRepository, UserPreferences preferences, HomeBannerState homeNavigator) {
        this.headerViewModel = headerViewModel;
        this.eventsRepository = eventsRepository;
        this.homeNavigator = homeNavigator;
        events = eventsRepository.getEvents();
        observeState();
    }

    @SuppressLint("CheckResult")
    private void observeState() {
        // The subscription is handed to untilDestroy. REQUESTING and ERROR only raise the loading
        // notification; RECEIVED raises it and also a refresh notification.
        untilDestroy(eventsRepository.getEventsDistricts().subscribe((Consumer<RequestState>) requestState -> {
            switch(requestState.getState()){
                case REQUESTING:
                    notifyLoadingChanged(true);
                    break;
                case RECEIVED:
                    notifyLoadingChanged(false);
                    notifyPropertyChanged(20);
                    break;
                case ERROR:
                    notifyLoadingChanged(false);
                    break;
            }
        }));
    }

    /**
     * Loads the events and refreshes the bindings once they arrive.
     */
    @SuppressLint("CheckResult")
    void loadEvents(Boolean forceReload, Boolean clearEvents) {
        Single<?> request = eventsRepository.fetchEvents(forceReload, clearEvents).subscribeOn(Schedulers.io());
        // The banner is shown before subscribing, so it stays visible for the whole request and is
        // hidden again in the success handler or in onError.
        homeNavigator.setVisible(true);
        // The Disposable is passed to untilDestroy as soon as the subscription starts.
        request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe((Consumer<Disposable>) this::untilDestroy)
            .subscribe(list -> {
                // On success the error view is hidden, the list shown and every binding is
                // refreshed through notifyChange.
                setErrorVisibility(false);
                setListVisibility(true);
                homeNavigator.setVisible(false);
                notifyChange();
            }, this::onError);
    }

    void setListVisibility(boolean visible) {
        this.listVisibility = visible ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(62);
    }

    public int getErrorVisibility() {
        return errorVisibility;
    }

    public int getListVisibility() {
        return listVisibility;
    }

    public HomeBannerState getNavigator() {
        return homeNavigator;
    }

    @SuppressLint("CheckResult")
    void loadMore() {
        // Calls made while isLoadingMore is true are dropped. The flag is set before the request
        // starts.
        if(!isLoadingMore) {
            isLoadingMore = true;
            Timber.v("Loading more events ${viewModel.events.size}", new Object[0]);

            // A success refreshes every binding through notifyChange; a failure shows the error
            // view through onError.
            eventsRepository.loadEvents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> isLoadingMore = false)
                .subscribe(this::notifyChange, this::onError);
        }
    }

    /**
     * Same forced, non-clearing load that the fragment starts in setupView.
     */
    void retry() {
        loadEvents(true, false);
    }

    /**
     * Shows the error view and hides the list. onError also uses it.
     */
    public void reset() {
        setErrorVisibility(true);
        setListVisibility(false);
    }

    void notifyLoadingChanged(boolean loading) {
        notifyPropertyChanged(64);
    }

    /**
     * Computed from the live list on each read, so the bound view only updates after a
     * notification such as notifyChange on a successful load.
     */
    public int getEmptyVisibility(){
        return events.isEmpty() ? View.VISIBLE : View.GONE;
    }

    /**
     * On failure: logs the error, makes the header show its list, shows the error view, hides
     * the list and hides the banner.
     */
    public void onError(Throwable throwable) {
        Timber.e(throwable);
        headerViewModel.setListVisibility(true);
        reset();
        homeNavigator.setVisible(false);
    }

    void setErrorVisibility(boolean visible) {
        this.errorVisibility = visible ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(23);
    }


}
