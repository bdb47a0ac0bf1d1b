/*
 * Reads paged news and single news details and records likes, each by forwarding to the remote
 * news source. Results are the source's Singles unchanged.
 */
package pt.alvoria.somossantander.repository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.data.business.models.NewsDetail;
import pt.alvoria.somossantander.data.business.models.NewsItem;

public class NewsRepository {

    /**
     * Fully qualified because the remote class shares this simple name.
     */
    private final pt.alvoria.somossantander.remote.NewsRepository dataSource;

    @Inject
    public NewsRepository(pt.alvoria.somossantander.remote.NewsRepository dataSource) {
        this.dataSource = dataSource;
    }

    public Single<List<NewsItem>> getNews(int nextPage) {
        return dataSource.getNews(nextPage);
    }

    public Single<NewsDetail> getNewsDetail(long id) {
        return dataSource.getNewsDetail(id);
    }

    /**
     * Calls only the source's likeNews; removing a like goes through dislikeNews below.
     */
    public Single<Boolean> toggleNewsFavorite(long id) {
        return dataSource.likeNews(id);
    }

    public Single<Boolean> dislikeNews(long id) {
        return dataSource.dislikeNews(id);
    }
}
