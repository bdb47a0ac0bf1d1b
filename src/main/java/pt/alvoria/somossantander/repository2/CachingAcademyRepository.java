/*
 * Holds academy state in memory so views can bind to it: filter options, a paged list of events, a
 * paged list of videos, the selected video category and the event splash. Each of these is loaded
 * from AcademyRepository and written into observable collections or fields. Filters and splash are
 * fetched once and then served from the fields. Events and videos grow page by page, using the
 * current list size as the offset and an ended flag that stops further loads after an empty page.
 * The location form, query, category and seen/unseen flags are read at request time, so setters
 * must run before the load they should affect.
 */
package pt.alvoria.somossantander.repository2;

import android.os.Build;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.EventSplash;
import pt.alvoria.somossantander.data.business.models.academy.AcademyFilters;
import pt.alvoria.somossantander.data.business.models.academy.AcademyVideo;
import pt.alvoria.somossantander.data.business.models.academy.Event;
import pt.alvoria.somossantander.data.business.models.academy.VideoCategory;
import pt.alvoria.somossantander.repository.AcademyRepository;
import pt.alvoria.somossantander.viewmodel.TripleFormViewModel;
import pt.alvoria.somossantander.state.RequestState;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;

@Singleton
public class CachingAcademyRepository extends SchedulingTransformerBase {

    private final AcademyRepository academyService;

    private AcademyFilters academyFilters;
    private EventSplash eventSplash;
    /**
     * Static, so every instance shares it and it resets only when the process restarts.
     * consumeSplashFlag sets it to false on first use, so shouldShowSplash can return true at most
     * once per process.
     */
    private static boolean splashPending = true;

    /**
     * A PublishRelay keeps no value, so subscribers only see states emitted after they subscribe.
     * fetchEvents pushes requesting, received and error states into districtsState.
     */
    private PublishRelay<RequestState> districtsState = PublishRelay.create();
    private PublishRelay<RequestState> subscribedState = PublishRelay.create();

    private final ObservableArrayList<String> eventsDistricts;
    private final ObservableArrayList<Event> events;
    private final ObservableArrayList<AcademyVideo> academyVideos;

    private TripleFormViewModel academyLocation;
    private final ObservableArrayMap<Integer, VideoCategory> videoCategoryMap;
    private final ObservableArrayList<VideoCategory> videoCategories;
    /**
     * Sent as the search text by both video loads.
     */
    private String query = "";

    private ObservableField<VideoCategory> selectedVideoCategory = null;

    /**
     * These are boxed Booleans and getFavoritesFilter unboxes favoritesOnly and newsOnly, so
     * passing null to either setter makes the next video load throw NullPointerException.
     */
    private Boolean favoritesOnly = false;
    private Boolean newsOnly = false;
    /**
     * loadMoreVideos sets videosEnded after an empty page and loadVideos clears it. eventsEnded is
     * set after an empty events page and cleared only by a clean-start fetchEvents.
     */
    private Boolean videosEnded = false;
    private Boolean eventsEnded = false;

    @Inject
    CachingAcademyRepository(AcademyRepository academyService,
                     DateFormatter dateFormatter) {

        this.academyService = academyService;

        this.eventsDistricts = new ObservableArrayList<>();
        this.events = new ObservableArrayList<>();
        this.academyVideos = new ObservableArrayList<>();
        this.selectedVideoCategory = new ObservableField<>(null);
        this.academyLocation = new TripleFormViewModel(dateFormatter);
        this.videoCategoryMap = new ObservableArrayMap<Integer, VideoCategory>() {
        };
        this.videoCategories = new ObservableArrayList<>();
    }

    /**
     * Gives null when no category is selected, and that null is passed to the service as the
     * category id.
     */
    private Integer getSelectedCategoryId() {
        return selectedVideoCategory.get() == null ? null : selectedVideoCategory.get().getId();
    }

    /**
     * Maps the two flags onto three states. favoritesOnly wins if both are set, newsOnly alone
     * gives false, and neither gives null. Example: favoritesOnly=false and newsOnly=true yields
     * false.
     */
    private Boolean getFavoritesFilter() {
        if (favoritesOnly) {
            return true;
        } else if (newsOnly) {
            return false;
        } else {
            return null;
        }
    }

    /**
     * Once a non-null result has been stored, the cached filters are returned; until then every
     * call asks the service. The lists below are only filled when the returned Single is
     * subscribed, because the side effects run in doOnSuccess.
     */
    public Single getAcademyFilters() {
        if (academyFilters != null) {
            return Single.just(academyFilters);
        }
        return academyService.getAcademyFilters()
                .compose(schedulerTransformer())
                .doOnSuccess(filters -> {
                    if (filters != null) {
                        this.academyFilters = filters;
                        eventsDistricts.clear();
                        if (filters.getEventsDistricts() != null) {
                            eventsDistricts.addAll(filters.getEventsDistricts());
                        }
                        if (filters.getVideoCategories() != null) {
                            for (VideoCategory videoCategory : filters.getVideoCategories()) {
                                // putIfAbsent keeps the first category seen for an id, so a
                                // duplicate id leaves the earlier map entry in place, while the
                                // list below holds both.
                                videoCategoryMap.putIfAbsent(videoCategory.getId(), videoCategory);
                            }
                            videoCategories.clear();
                            videoCategories.addAll(filters.getVideoCategories());
                            // List.sort needs API 24 (N); on older devices the categories stay in
                            // server order.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                videoCategories.sort(new VideoCategoryComparator(this));
                            }
                        }
                    }
                });
    }

    /**
     * Requests the next events page for the current location form, with the loaded count as
     * offset: with 20 events loaded, the request starts at 20. An empty page sets eventsEnded, and
     * later calls then complete at once without a request. Unlike fetchEvents, it does not report
     * on districtsState.
     */
    public Completable loadEvents() {
        if (eventsEnded) return Completable.complete();
        return academyService.getAcademyEvents(academyLocation.getFormattedFirst(), academyLocation.getFormattedSecond(), academyLocation.getThirdOrNull(), events.size())
                .compose(schedulerTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSuccess(res -> {
                    if (res.size() == 0) {
                        eventsEnded = true;
                    }
                    this.events.addAll(res);
                })
                .ignoreElement();
    }

    /**
     * Clears and then adds, so observers of the list see a removal followed by an insertion.
     */
    public void replaceEvents(List<Event> eventList) {
        this.events.clear();
        this.events.addAll(eventList);
    }

    /**
     * Always asks for the first page (offset 0) with the current query, category and seen filter.
     * The list is replaced only when the response arrives, so the old videos stay visible while
     * loading. Clearing videosEnded first lets loadMoreVideos page again after a filter change.
     */
    public Completable loadVideos() {
        videosEnded = false;
        return academyService.getAcademyVideos(0, query, getSelectedCategoryId(), getFavoritesFilter())
                .compose(schedulerTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSuccess(videos -> {
                    academyVideos.clear();
                    academyVideos.addAll(videos);
                })
                .ignoreElement();
    }

    /* -------------------------------- Getters -------------------------- */

    public ObservableArrayList<Event> getEvents() {
        return events;
    }

    public Boolean getFilterForNotSeen() {
        return newsOnly;
    }

    public Boolean getFilterForSeen() {
        return favoritesOnly;
    }

    public VideoCategory getSelectedVideoCategory() {
        return this.selectedVideoCategory.get();
    }

    public ObservableField<VideoCategory> getVideoCategorySelector() {
        return this.selectedVideoCategory;
    }

    public EventSplash getEventSplash() {
        return eventSplash;
    }

    public ObservableArrayMap<Integer, VideoCategory> getVideoCategoryMap() {
        return videoCategoryMap;
    }

    public ObservableArrayList<VideoCategory> getVideoCategories() {
        return videoCategories;
    }

    public ObservableArrayList<AcademyVideo> getAcademyVideos() {
        return academyVideos;
    }

    public Observable<RequestState> getEventsDistricts() {
        return districtsState;
    }

    public Observable<RequestState> getEventsSubscribed() {
        return subscribedState;
    }

    /**
     * Evaluated left to right: the one-time flag is consumed only when a splash is loaded and has
     * a splash screen, so an earlier call with no splash does not use up the single true.
     */
    public boolean shouldShowSplash() {
        return eventSplash != null && eventSplash.hasSplashScreen() && consumeSplashFlag();
    }

    /**
     * Stores the new form before fetching, because fetchEvents reads it to build the request. The
     * clean start clears the events list at once, before any response.
     */
    public Completable filterEvents(TripleFormViewModel academyLocation) {
        this.academyLocation = academyLocation;
        return fetchEvents(true, false).ignoreElement();
    }


    /**
     * The offset is the current video count; for example, with 30 videos loaded the request starts
     * at 30. An empty page sets videosEnded, after which calls return a completed Completable
     * without a request.
     */
    public Completable loadMoreVideos() {
        if (videosEnded) return Completable.complete();
        return academyService.getAcademyVideos(academyVideos.size(), query, getSelectedCategoryId(), getFavoritesFilter())
                .compose(schedulerTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSuccess(videos -> {
                    if (videos.size() == 0) {
                        videosEnded = true;
                    }
                    academyVideos.addAll(videos);
                })
                .ignoreElement();
    }

    /**
     * Fetched once. After a result is stored, later calls complete immediately. shouldShowSplash
     * returns false until this has succeeded.
     */
    public Completable loadEventSplash() {
        if (eventSplash != null) return Completable.complete();
        return academyService
                .getEventSplash()
                .compose(schedulerTransformer())
                .doOnSuccess(res -> {
                    eventSplash = res;
                })
                .ignoreElement();
    }

    public void setFilterForSeen(Boolean favoritesOnly) {
        this.favoritesOnly = favoritesOnly;
    }

    /**
     * The list is cleared at call time, not at subscription. With cleanStart the offset sent is
     * therefore 0; otherwise it is the current size. needsUpdate calls notifyChange on the
     * location form so that its bound views refresh. districtsState gets requesting on subscribe,
     * received on success (even for an empty page) and error on failure.
     */
    public Single<List<Event>> fetchEvents(boolean cleanStart, boolean needsUpdate) {
        if (cleanStart) {
            this.events.clear();
            this.eventsEnded = false;
        }

        if (needsUpdate) academyLocation.notifyChange();

        return academyService.getAcademyEvents(academyLocation.getFormattedFirst(), academyLocation.getFormattedSecond(), academyLocation.getThirdOrNull(), events.size())
                .compose(schedulerTransformer())
                .doOnSubscribe(disposable -> districtsState.accept(RequestState.requesting()))
                .doOnSuccess(res -> {
                    boolean empty = res.isEmpty();

                    if (empty) eventsEnded = true;
                    districtsState.accept(RequestState.received());
                })
                .doOnSuccess(res -> {
                    if (cleanStart) {
                        replaceEvents(res);
                    } else {
                        events.addAll(res);
                    }
                })
                .doOnError((Consumer<Throwable>) throwable -> districtsState.accept(RequestState.error()));
    }


    public void setSelectedVideoCategory(VideoCategory event) {
        this.selectedVideoCategory.set(event);
    }

    /**
     * Reads the video's id while building the call, so the video must not be null. The request is
     * subscribed on io, and this method applies no scheduler transformer for the result.
     */
    public Completable markVideoAsViewed(AcademyVideo module) {
        return academyService.markVideoAsViewed(module.getId())
                .subscribeOn(Schedulers.io());
    }

    public Completable rateVideo(AcademyVideo module, Integer rating) {
        return academyService.rateVideo(module.getId(), rating)
                .subscribeOn(Schedulers.io());
    }

    public void setFilterForNotSeen(Boolean newsOnly) {
        this.newsOnly = newsOnly;
    }

    /**
     * Reads and clears the static flag in one call: true on the first call per process, false
     * after that.
     */
    private boolean consumeSplashFlag() {
        if (splashPending) {
            splashPending = false;
            return true;
        }
        return false;
    }
}
