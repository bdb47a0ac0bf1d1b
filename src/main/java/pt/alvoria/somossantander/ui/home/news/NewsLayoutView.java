package pt.alvoria.somossantander.ui.home.news;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.core.view.ViewCompat;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.NewsItem;
import pt.alvoria.somossantander.data.business.models.NewsMetaData;
import pt.alvoria.somossantander.databinding.NewsFeedBinding;
import pt.alvoria.somossantander.ui.helpers.ScrollBottomListener;
import pt.alvoria.somossantander.ui.home.news.list.NewsItemAdapter;

/**
 * Shows the news feed dialog with pull-to-refresh and paging on scroll. setupBinding attaches the
 * presenter, which triggers the first refresh. Each delivered batch or error turns off the refresh
 * spinner and clears isLoading. The first showNewsItems builds the adapter over the delivered list
 * and installs a scroll listener that receives the isLoading and lastPage flags and can call
 * loadNextPage. Later calls do not hand the adapter a new list. The presenter calls setLastPage
 * before each batch.
 */
public class NewsLayoutView extends BaseDialogView<NewsFeedBinding> implements NewsView {

    @Inject
    NewsPresenter presenter;

    @Inject
    AnalyticsManager analyticsManager;

    public interface NewsItemListener {
        void onItemClick(NewsItem news);
    }

    private NewsItemAdapter newsAdapter;
    private NewsItemListener itemListener;
    /**
     * Set by the presenter from the repository's end-reached flag before each batch, and reported
     * to the scroll listener through isLastPage.
     */
    private boolean lastPage;
    /**
     * True from loadNextPage until showNewsItems or showError; pull-to-refresh does not set it.
     */
    private boolean isLoading;

    public NewsLayoutView(Context context) {
        super(context);
    }


    @Override
    public void showNewsItems(ObservableArrayList<NewsItem> items) {
        binding.refreshLayout.setRefreshing(false);
        isLoading = false;
        // Only the first delivery builds the adapter and scroll listener; later batches skip this
        // block, so the adapter keeps the list it was first given. The click lambda reads
        // itemListener at click time, so a listener set afterwards still applies.
        if (newsAdapter == null) {
            newsAdapter = new NewsItemAdapter(items, news -> {
                if (itemListener != null) {
                    itemListener.onItemClick(news);
                }
            });

            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.feedList.setLayoutManager(layoutManager);
            binding.feedList.setAdapter(newsAdapter);

            binding.scrollView.setOnScrollChangeListener(new ScrollBottomListener() {
                @Override
                public boolean isLoading() {
                    return isLoading;
                }

                @Override
                public boolean isLastPage() {
                    return lastPage;
                }

                @Override
                protected void loadNextPage() {
                    // Set before requesting the next page. It is cleared when showNewsItems
                    // delivers the next batch or showError reports a failure.
                    isLoading = true;
                    presenter.loadMore();
                }
            });
        }
    }

    public void setOnClickListener(NewsItemListener listener) {
        itemListener = listener;
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {
        binding = NewsFeedBinding.inflate(inflater, this, true);
        binding.setViewModel(presenter);
        presenter.attachView(this);
        binding.errorView.setAnalyticsManager(analyticsManager);
        binding.errorView.setButtonListener(v -> presenter.refresh());

        // The list scrolls inside binding.scrollView, so the list's own nested scrolling is turned
        // off and paging is detected by the outer scroll view's listener.
        ViewCompat.setNestedScrollingEnabled(binding.feedList, false);

        // The spinner stays on until the next batch or error turns it off; refresh calls loadNews
        // with refresh set to true.
        binding.refreshLayout.setOnRefreshListener(() -> {
            binding.refreshLayout.setRefreshing(true);
            presenter.refresh();
        });
    }

    @Override
    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    @Override
    public void showError(Throwable error) {
        binding.refreshLayout.setRefreshing(false);
        isLoading = false;
        binding.errorView.setError(error);
    }

    /**
     * Passes metadata straight to the presenter, which hands it to the news repository.
     */
    public void saveMetaData(NewsMetaData newsMetaData) {
        presenter.saveMetaData(newsMetaData);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_news_feed;
    }
}
