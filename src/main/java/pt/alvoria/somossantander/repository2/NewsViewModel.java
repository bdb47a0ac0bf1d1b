/*
 * Keeps a paged list of news items and the last loaded news detail for binding. Both are loaded
 * from NewsRepository on the io scheduler and delivered on the Android main thread, where the
 * fields are changed. Like and unlike pass the service result through. updateNewsMetaData patches
 * the items already in the list from one metadata object.
 */
package pt.alvoria.somossantander.repository2;

import androidx.databinding.ObservableArrayList;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.NewsDetail;
import pt.alvoria.somossantander.data.business.models.NewsItem;
import pt.alvoria.somossantander.data.business.models.NewsMetaData;
import pt.alvoria.somossantander.repository.NewsRepository;

@Singleton
public class NewsViewModel {

    private final NewsRepository newsService;

    private final ObservableArrayList<NewsItem> newsItems;

    private NewsDetail newsDetail;

    private boolean endReached;

    @Inject
    public NewsViewModel(NewsRepository newsService) {
        this.newsService = newsService;
        this.newsItems = new ObservableArrayList<>();
    }

    public NewsDetail getNewsDetail() {
        return newsDetail;
    }

    public ObservableArrayList<NewsItem> getNewsItems() {
        return newsItems;
    }

    public boolean isEndReached() {
        return endReached;
    }

    /**
     * The list is cleared at call time, so with cleanStart the offset sent is 0; otherwise the
     * offset is the current count. endReached reflects only the last page: an empty page sets it
     * and a later non-empty page clears it.
     */
    public Completable loadNews(boolean cleanStart) {
        if (cleanStart) newsItems.clear();
        return newsService.getNews(newsItems.size())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(news -> {
                    endReached = news.isEmpty();
                    newsItems.addAll(news);
                })
                .ignoreElement();
    }

    /**
     * Replaces newsDetail on success. Until then getNewsDetail returns the previous detail, or
     * null.
     */
    public Completable loadNewsDetail(long id) {
        return newsService.getNewsDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(newsDetail -> this.newsDetail = newsDetail)
                .ignoreElement();
    }

    /**
     * Calls dislikeNews on the service, while likeNews calls toggleNewsFavorite.
     */
    public Single<Boolean> unlikeNews(long id) {
        return newsService.dislikeNews(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Boolean> likeNews(long id) {
        return newsService.toggleNewsFavorite(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Walks the whole list by index. The item whose id matches gets the liked flag, like count and
     * read flag from the metadata; every other item has its read total raised by one. Example:
     * with ids 1, 2 and 3 and metadata for 2, items 1 and 3 get readTotal+1. Setting the same
     * object back at its index notifies list observers. A null argument changes nothing.
     */
    public void updateNewsMetaData(NewsMetaData newsMetaData) {
        if (newsMetaData != null) {
            int index = 0;
            for (NewsItem newsItem : newsItems) {
                if (newsItem.getId() == newsMetaData.getNewsId()) {
                    newsItem.setLiked(newsMetaData.isLiked());
                    newsItem.setTotalLikes(newsMetaData.getTotalLikes());
                    newsItem.setRead(newsMetaData.isRead());
                    newsItems.set(index, newsItem);
                } else {
                    newsItem.setReadTotal(newsItem.getReadTotal() + 1);
                    newsItems.set(index, newsItem);
                }
                index++;
            }
        }
    }
}
