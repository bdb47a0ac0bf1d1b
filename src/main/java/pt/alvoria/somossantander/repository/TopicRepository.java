package pt.alvoria.somossantander.repository;

import h.b.m;
import h.b.y.a;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import pt.alvoria.somossantander.data.business.models.start_menu.AboutMenuItem;
import pt.alvoria.somossantander.data.business.models.start_menu.TopicDetail;
import pt.alvoria.somossantander.data.networking.responses.BaseResponse;
import pt.alvoria.somossantander.remote.StartMenuRepository;

/**
 * Every method here chains the same .b(a.a()) step onto the source result. Keep that step when
 * adding methods so that all results behave alike.
 */
public class TopicRepository {
    private final StartMenuRepository dataSource;

    @Inject
    public TopicRepository(StartMenuRepository dataSource) {
        this.dataSource = dataSource;
    }

    public m<List<AboutMenuItem>> getAboutMenuItems() {
        return dataSource.getAboutUsItems()
                .b(a.a());
    }

    public m<TopicDetail> getTopicDetail(long id) {
        return dataSource.getTopicDetail(id)
                .b(a.a());
    }

    /**
     * The file goes out as a multipart part. userId, form and challenge are passed through as
     * given.
     */
    public m<BaseResponse> submitForm(String userId, String form, String challenge, MultipartBody.Part file) {
        return dataSource.uploadFile(userId, form, challenge, file).b(a.a());
    }
}
