/*
 * Fetches news through NewsApi: a page of news items, one news detail by id, and liking or
 * disliking a news item. Every call runs through the inherited errorTransformer and then keeps
 * only the response's data payload via BaseResponse::getData.
 */
package pt.alvoria.somossantander.remote;

import io.reactivex.Single;
import io.reactivex.functions.Function;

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

    /**
     * The caller's page goes to the api with a fixed second argument of 10 on every call.
     */
    public Single<List<NewsItem>> getNews(int page) {
        return newsApi.getItems(page, 10).compose(errorTransformer()).map((Function<NewsListResponse, List<NewsItem>>) BaseResponse::getData);
    }

    /**
     * newsId is passed through unchanged as a long.
     */
    public Single<NewsDetail> getNewsDetail(long newsId) {
        return newsApi.getNewsDetail(newsId).compose(errorTransformer()).map((Function<NewsDetailResponse, NewsDetail>) BaseResponse::getData);
    }

    /**
     * likeNews and dislikeNews call separate endpoints, and each emits the Boolean data of a
     * LikeChangeResponse.
     */
    public Single<Boolean> likeNews(long newsId) {
        return newsApi.likeNews(newsId).compose(errorTransformer()).map((Function<LikeChangeResponse, Boolean>) BaseResponse::getData);
    }

    public Single<Boolean> dislikeNews(long newsId) {
        return newsApi.dislikeNews(newsId).compose(errorTransformer()).map((Function<LikeChangeResponse, Boolean>) BaseResponse::getData);
    }
}
