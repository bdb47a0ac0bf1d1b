/*
 * Fetches about-menu items and topic details and uploads form submissions, all through
 * StartMenuRepository. subscribeOn moves subscription to RxJava's io scheduler, so callers may
 * subscribe from the main thread; choosing the thread for results is left to them.
 */
package pt.alvoria.somossantander.repository;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import pt.alvoria.somossantander.data.business.models.start_menu.AboutMenuItem;
import pt.alvoria.somossantander.data.business.models.start_menu.TopicDetail;
import pt.alvoria.somossantander.data.networking.responses.BaseResponse;
import pt.alvoria.somossantander.remote.StartMenuRepository;

/**
 * Every method here chains the same .subscribeOn(Schedulers.io()) step onto the source result. Keep that step when
 * adding methods so that all results behave alike.
 */
public class TopicRepository {
    private final StartMenuRepository dataSource;

    @Inject
    public TopicRepository(StartMenuRepository dataSource) {
        this.dataSource = dataSource;
    }

    public Single<List<AboutMenuItem>> getAboutMenuItems() {
        return dataSource.getAboutUsItems()
                .subscribeOn(Schedulers.io());
    }

    public Single<TopicDetail> getTopicDetail(long id) {
        return dataSource.getTopicDetail(id)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns the untyped BaseResponse without unwrapping; file is an already built multipart
     * part, and the three strings pass through unchanged.
     */
    public Single<BaseResponse> submitForm(String userId, String form, String challenge, MultipartBody.Part file) {
        return dataSource.uploadFile(userId, form, challenge, file).subscribeOn(Schedulers.io());
    }
}
