/*
 * Serves the start menu through StartMenuApi: a topic detail by id, the about-us item list, and a
 * multipart file upload. Each call passes through the inherited errorTransformer. The two reads
 * then keep only the response's data payload, while the upload returns the whole BaseResponse.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;

import pt.alvoria.somossantander.data.business.models.start_menu.AboutMenuItem;
import pt.alvoria.somossantander.data.business.models.start_menu.TopicDetail;
import pt.alvoria.somossantander.data.networking.api_services.StartMenuApi;
import pt.alvoria.somossantander.data.networking.responses.AboutMenuListResponse;
import pt.alvoria.somossantander.data.networking.responses.BaseResponse;
import pt.alvoria.somossantander.data.networking.responses.TopicDetailResponse;

@Singleton
public class StartMenuRepository extends BaseRemoteSource {

    private final StartMenuApi startMenuApi;

    @Inject
    public StartMenuRepository(StartMenuApi startMenuApi) {
        this.startMenuApi = startMenuApi;
    }

    public Single<TopicDetail> getTopicDetail(long topicId) {
        return startMenuApi.getTopicDetail(topicId).compose(errorTransformer()).map((Function<TopicDetailResponse, TopicDetail>) BaseResponse::getData);
    }

    public Single<List<AboutMenuItem>> getAboutUsItems() {
        return startMenuApi.getAboutUsItems().compose(errorTransformer()).map((Function<AboutMenuListResponse, List<AboutMenuItem>>) BaseResponse::getData);
    }

    /**
     * All four values go to the api unchanged; the caller must already have built the file as a
     * MultipartBody.Part, and callers read the raw BaseResponse fields themselves.
     */
    public Single<BaseResponse> uploadFile(String reporterEmail, String fileName, String description, MultipartBody.Part file) {
        return startMenuApi.uploadFile(reporterEmail, fileName, description, file).compose(errorTransformer());
    }
}
