package pt.alvoria.somossantander.ui.home.news.detail;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.repository2.NewsViewModel;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

/**
 * Fetches one news detail for the detail view. loadNewsDetail delegates to fetchNewsDetail, which
 * shows the shared banner loader and asks the repository to load by id. It then passes the
 * repository's current detail to showNewsDetail, or on failure sends the error to the base
 * handler, the resource provider and the view's handleError, hiding the loader either way.
 * attachView only stores the view and starts nothing; a load runs only when the layout supplies an
 * id.
 */
public class NewsDetailPresenter extends ErrorHandlingViewModel<NewsDetailView> {

    private NewsDetailView view;
    private final NewsViewModel newsDetailService;
    private final HomeBannerState loader;
    private NewsDetailLoadingViewModel loadingState;

    @Inject
    public NewsDetailPresenter(LogoutHandler logoutHandler,
                               HomeBannerState loader,
                               NewsViewModel newsDetailService,
                               NewsDetailLoadingViewModel loadingState) {
        super(logoutHandler);

        this.newsDetailService = newsDetailService;
        this.loader = loader;
        this.loadingState = loadingState;
    }

    private void fetchNewsDetail(long newsId) {
        Completable completable = newsDetailService.loadNewsDetail(newsId);
        // A one-element list given to Completable.merge, which completes or errors exactly as that
        // single Completable does.
        List<Completable> completeList = new ArrayList<Completable>() {{
            add(completable);
        }};

        loader.setVisible(true);

        Completable
                .merge(completeList)
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onComplete() {
                        loadingState.setVisibility(false);
                        // The detail is read back from the repository, because the Completable
                        // carries no value.
                        view.showNewsDetail(newsDetailService.getNewsDetail());
                        loader.setVisible(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                        resourceProvider.onError(e);
                        // The error state becomes VISIBLE here and is set to GONE on the next
                        // successful fetch.
                        loadingState.setVisibility(true);
                        view.handleError(e);
                        loader.setVisible(false);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }
                })
        ;
    }

    public HomeBannerState getLoader() {
        return loader;
    }

    public NewsDetailLoadingViewModel getLoadingState() {
        return loadingState;
    }

    public void attachView(NewsDetailView view) {
        this.view = view;
    }

    public void loadNewsDetail(long newsId) {
       fetchNewsDetail(newsId);
    }
}
