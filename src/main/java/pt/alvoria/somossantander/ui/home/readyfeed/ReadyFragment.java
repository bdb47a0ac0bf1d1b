/*
 * Shows a paged list of ReadyItem entries in a RecyclerView with pull-to-refresh, driven by
 * ReadyPresenter through the ReadyView callbacks. The presenter calls setLoading and then
 * showItems after a successful load, or showError after a failed one. The first showItems call
 * builds the adapter and a paging scroll listener whose loadNextPage calls
 * presenter.loadMoreItems. Refresh and the error view's button both reload from the first page
 * through presenter.setReadyType with the stored type. setupBinding registers this view with the
 * presenter, so it must run before any callback arrives.
 */
package pt.alvoria.somossantander.ui.home.readyfeed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.ReadyItem;
import pt.alvoria.somossantander.databinding.ReadyViewBinding;
import pt.alvoria.somossantander.ui.helpers.IntentFactory;
import pt.alvoria.somossantander.ui.helpers.PagingScrollListener;
import pt.alvoria.somossantander.ui.home.ready.list.ReadyItemAdapter;

public class ReadyFragment extends BaseDialogView<ReadyViewBinding> implements ReadyView {

    @Inject ReadyPresenter presenter;
    @Inject IntentFactory intentFactory;
    @Inject AnalyticsManager analytics;
    private ItemClickListener itemClickListener;
    private ReadyItemAdapter adapter;
    /**
     * True from a next-page request until the presenter answers with showItems or showError; the
     * paging listener reads it through isLoading.
     */
    private boolean loadingMore;
    /**
     * Holds whatever the presenter passes to setLoading, which is the repository's end-reached
     * flag, and the paging listener reads it through isLastPage.
     */
    private boolean loading;
    private ReadyType readyType;

    public ReadyFragment(Context context) {
        super(context);
    }

    @Override public void showItems(ObservableArrayList<ReadyItem> items) {
        // A first load and a next-page load both end here, so the refresh spinner and the
        // next-page flag are reset before anything else.
        binding.swipeRefresh.setRefreshing(false);
        loadingMore = false;
        // The adapter, layout manager and scroll listener are created only on the first call;
        // later calls reuse them.
        if (adapter == null) {
            adapter = new ReadyItemAdapter(items, item -> {
                // The listener is read at click time, so setOnClickListener may be called before
                // or after the first showItems; a click is dropped while it is null.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            });
            final LinearLayoutManager layout = new LinearLayoutManager(getContext());
            binding.recyclerView.setLayoutManager(layout);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.addOnScrollListener(new PagingScrollListener(layout) {
                @Override public boolean isLastPage() {
                    return loading;
                }

                @Override public boolean isLoading() {
                    return loadingMore;
                }

                @Override protected void loadNextPage() {
                    // The flag is set before the presenter is asked, so isLoading reports true for
                    // the whole request.
                    loadingMore = true;
                    presenter.loadMoreItems();
                }
            });
        }
        // This is registered again on every call. A refresh shows the spinner and reloads from the
        // first page with the stored type.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            presenter.setReadyType(readyType);
        });
    }

    public void setOnClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Stores the type so that refresh and retry reuse it, then has the presenter load the first
     * page of that type.
     */
    public void setReadyType(ReadyType readyType) {
        this.readyType = readyType;
        presenter.applyReadyType(readyType);
    }

    @Override protected void setupBinding(LayoutInflater inflater) {
        binding = ReadyViewBinding.inflate(inflater, this, true);
        binding.setViewModel(presenter);
        presenter.setView(this);
        // NORMAL is only the stored default that refresh and retry use; it is not passed to the
        // presenter here.
        readyType = ReadyType.NORMAL;
        binding.errorView.setAnalyticsManager(analytics);
        // Retry after an error reloads the first page with the current type.
        binding.errorView.setButtonListener(v -> presenter.setReadyType(readyType));
    }

    @Override public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override public void showError(Throwable error) {
        binding.swipeRefresh.setRefreshing(false);
        loadingMore = false;
        binding.errorView.setError(error);
    }

    @Override protected int getLayout() {
        return R.layout.view_ready;
    }

    public enum ReadyType {
        NORMAL,
        COMPANY
    }

    public interface ItemClickListener {
        void onItemClick(ReadyItem readyItem);
    }
}
