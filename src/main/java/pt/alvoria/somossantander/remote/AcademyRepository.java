/*
 * Wraps the academy service behind Rx types for events, filters, splash content and videos. Read
 * calls pass the service result through the shared error transformer from BaseRemoteSource, then
 * unwrap the payload with one of the stateless mapper singletons below. The two write calls return
 * the service's Completable as is. List queries request pages of 10 items.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.EventSplash;
import pt.alvoria.somossantander.data.business.models.academy.AcademyFilters;
import pt.alvoria.somossantander.data.business.models.academy.AcademyVideo;
import pt.alvoria.somossantander.data.business.models.academy.Event;
import pt.alvoria.somossantander.data.networking.api_services.AcademyUmbracoApi;
import pt.alvoria.somossantander.data.networking.responses.AcademyFiltersResponse;
import pt.alvoria.somossantander.data.networking.responses.EventSplashResponse;
import pt.alvoria.somossantander.data.networking.responses.EventsListResponse;
import pt.alvoria.somossantander.data.networking.responses.VideosListResponse;

import retrofit2.Response;

@Singleton
public final class AcademyRepository extends BaseRemoteSource {

    private final AcademyUmbracoApi api;

    static {
        new Companion();
    }

    @Inject
    public AcademyRepository(AcademyUmbracoApi ecdApi) {
        api = ecdApi;
    }

    /**
     * Requests page "page" with 10 results. The mapper after compose casts to EventsListResponse,
     * so the transformer must emit that body type or the map fails with a ClassCastException.
     */
    public final Single<List<Event>> searchEvents(String start, String end, String search, int page) {
        return api
                .searchEvents(start,end,search, page, 10)
                .compose(errorTransformer())
                .map(EventsDataExtractor.INSTANCE);
    }

    public final Single<AcademyFilters> fetchFilters() {
        return api
                .fetchFilters()
                .compose(errorTransformer())
                .map(AcademyFiltersMapper.INSTANCE);
    }

    public final Single<EventSplash> fetchSplash() {
        return api
                .fetchSplash()
                .compose(errorTransformer())
                .map(EventSplashMapper.INSTANCE);
    }

    /**
     * Order matters here: the first map casts each item to a retrofit2 Response and returns it
     * unchanged before the error transformer sees it. The transformer must then emit a
     * VideosListResponse, because VideosDataExtractor casts to that type. The last map and the
     * outer cast only restore the List<AcademyVideo> type that the raw Function types erase.
     */
    public final Single<List<AcademyVideo>> fetchVideos(int page, String text, Integer categoryId, Boolean viewed) {
        return (Single<List<AcademyVideo>>)api
                .fetchVideos(text, categoryId, viewed, page, 10)
                .map(VideosResponseIdentity.INSTANCE)
                .compose(errorTransformer())
                .map(VideosDataExtractor.INSTANCE)
                .map(VideoListIdentity.INSTANCE);
    }

    /**
     * No error transformer is applied, so failures reach subscribers as the service reports them.
     */
    public final Completable checkVideoAsViewed(int id) {
        Completable ecdApi = api
                .checkVideoAsViewd(id);
        return ecdApi;
    }

    public final Completable rateVideo(int id, int rating) {
        // The body is a one-entry map, so a rating of 4 is sent as {"rating": 4}.
        Completable ecdApi = api
                .sendVideoRate(id, MapsKt.hashMapOf(new Pair[]{kotlin.TuplesKt.to("rating", Integer.valueOf(rating))}));
        return ecdApi;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Each mapper below is a raw Function whose apply(Object) casts its input and forwards to the
     * typed overload. An input of any other type throws a ClassCastException.
     */
    static final class AcademyFiltersMapper<T, R> implements Function {
        public static final AcademyFiltersMapper INSTANCE = new AcademyFiltersMapper();

        public final AcademyFilters apply(AcademyFiltersResponse obj) {
            return obj.getData();
        }

        @Override
        public Object apply(Object o) {
            return apply((AcademyFiltersResponse) o);
        }
    }

    static final class EventSplashMapper<T, R> implements Function {
        public static final EventSplashMapper INSTANCE = new EventSplashMapper();

        public final EventSplash apply(EventSplashResponse obj) {
            return obj.getData();
        }

        @Override
        public Object apply(Object o) {
            return apply((EventSplashResponse) o);
        }
    }

    /**
     * Returns the Response unchanged; its only effect is the cast, which fails if the element is
     * not a retrofit2 Response.
     */
    static final class VideosResponseIdentity<T, R> implements Function {
        public static final VideosResponseIdentity INSTANCE = new VideosResponseIdentity();

        @Override
        public Object apply(Object o) {
            Response response = (Response) o;
            passThrough(response);
            return response;
        }

        public final Response<VideosListResponse> passThrough(Response<VideosListResponse> response) {
            return response;
        }
    }

    static final class VideosDataExtractor<T, R> implements Function {
        public static final VideosDataExtractor INSTANCE = new VideosDataExtractor();

        public final List<AcademyVideo> apply(VideosListResponse obj) {
            return (List<AcademyVideo>) obj.getData();
        }

        @Override
        public Object apply(Object o) {
            return apply((VideosListResponse) o);
        }
    }

    /**
     * Returns the list unchanged, so the chain's element type becomes List again after the raw
     * mappers.
     */
    static final class VideoListIdentity<T, R> implements Function {
        public static final VideoListIdentity INSTANCE = new VideoListIdentity();

        @Override
        public Object apply(Object o) {
            List list = (List) o;
            passThrough(list);
            return list;
        }

        public final List<AcademyVideo> passThrough(List<AcademyVideo> videos) {
            return videos;
        }
    }

    static final class EventsDataExtractor<T, R> implements Function {
        public static final EventsDataExtractor INSTANCE = new EventsDataExtractor();

        public final List<Event> apply(EventsListResponse obj) {
            return (List<Event>) obj.getData();
        }

        @Override
        public Object apply(Object o) {
            return apply((EventsListResponse) o);
        }
    }
}
