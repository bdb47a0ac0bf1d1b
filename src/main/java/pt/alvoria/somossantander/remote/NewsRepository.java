package pt.alvoria.somossantander.remote;

import h.b.m;
import h.b.t.g_2;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.NewsDetail;
import pt.alvoria.somossantander.data.business.models.NewsItem;
import pt.alvoria.somossantander.data.networking.api_services.NewsApi;
import pt.alvoria.somossantander.data.networking.responses.BaseResponse;
import pt.alvoria.somossantander.data.networking.responses.LikeChangeResponse;
import pt.alvoria.somossantander.data.networking.responses.NewsDetailResponse;
import pt.alvoria.somossantander.data.networking.responses.NewsListResponse;

@Singleton
public class NewsRepository extends BaseRemoteSource {

    private final NewsApi newsApi;

    @Inject
    public NewsRepository(NewsApi newsApi) {
        this.newsApi = newsApi;
    }

    public m<List<NewsItem>> getNews(int page) {
        // The second argument is fixed at 10 for every page, the same value getReadyItems and
        // getCompanyItems send.
        return newsApi.getItems(page, 10).a(errorTransformer()).b((g_2<NewsListResponse, List<NewsItem>>) BaseResponse::getData);
    }

    public m<NewsDetail> getNewsDetail(long newsId) {
        return newsApi.getNewsDetail(newsId).a(errorTransformer()).b((g_2<NewsDetailResponse, NewsDetail>) BaseResponse::getData);
    }

    /**
     * likeNews and dislikeNews differ only in the endpoint called. Both emit the Boolean payload
     * of a LikeChangeResponse unchanged.
     */
    public m<Boolean> likeNews(long newsId) {
        return newsApi.likeNews(newsId).a(errorTransformer()).b((g_2<LikeChangeResponse, Boolean>) BaseResponse::getData);
    }

    public m<Boolean> dislikeNews(long newsId) {
        return newsApi.dislikeNews(newsId).a(errorTransformer()).b((g_2<LikeChangeResponse, Boolean>) BaseResponse::getData);
    }
}
