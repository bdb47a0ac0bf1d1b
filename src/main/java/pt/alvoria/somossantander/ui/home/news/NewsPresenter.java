package pt.alvoria.somossantander.ui.home.news;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.data.business.models.NewsMetaData;
import pt.alvoria.somossantander.repository2.NewsViewModel;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

/**
 * Loads news pages for the feed view. refresh and loadMore both go through loadNews and differ
 * only in the flag passed to the repository. Each load shows the shared banner loader. On success
 * it sets the view's last-page flag and then passes the items; on failure it sends the error to
 * the base handler, the resource provider and the view. attachView stores the view, resets the
 * loading state and starts a refresh, so the view must be attached before any other load.
 */
public class NewsPresenter extends ErrorHandlingViewModel<NewsView> {

    private NewsView view;
    private final HomeBannerState loader;
    private NewsLoadingViewModel loadingState;
    private final NewsViewModel newsService;

    @Inject
    public NewsPresenter(LogoutHandler logoutHandler,
                         HomeBannerState loader,
                         NewsViewModel newsService,
                         NewsLoadingViewModel loadingState) {
        super(logoutHandler);
        this.loader = loader;
        this.newsService = newsService;
        this.loadingState = loadingState;
    }


    public void refresh() {
        loadNews(true);
    }

    public void loadMore() {
        loadNews(false);
    }

    public HomeBannerState getLoader() {
        return loader;
    }

    public NewsLoadingViewModel getLoadingState() {
        return loadingState;
    }

    public void attachView(NewsView view) {
        this.view = view;
        loadingState.hide();
        refresh();
    }

    private void loadNews(boolean refresh) {
        Completable completable = newsService.loadNews(refresh);

        // A one-element list given to Completable.merge, which completes or errors exactly as that
        // single Completable does.
        List<Completable> completeList = new ArrayList<Completable>() {{
            add(completable);
        }};

        this.loader.setVisible(true);

        Completable
                .merge(completeList)
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                        loadingState.setVisibility(false);
                        // The last-page flag is set before the items, so the scroll listener
                        // created in showNewsItems sees the correct value on its first check.
                        view.setLastPage(newsService.isEndReached());
                        view.showNewsItems(newsService.getNewsItems());
                        loader.setVisible(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error path: the base handleError and resourceProvider each receive the
                        // error, the loading state becomes VISIBLE, and the view's showError also
                        // clears its isLoading flag so paging can retry.
                        handleError(e);
                        resourceProvider.onError(e);
                        loadingState.setVisibility(true);
                        view.showError(e);
                        loader.setVisible(false);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }
                })
        ;
    }

    /**
     * Forwards metadata to the repository; no view update or loader change follows.
     */
    public void saveMetaData(NewsMetaData newsMetaData) {
        newsService.updateNewsMetaData(newsMetaData);
    }
}
