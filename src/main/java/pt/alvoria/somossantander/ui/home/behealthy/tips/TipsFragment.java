/*
 * Shows a paged list of health tips inside a dialog view and passes taps on items to an optional
 * listener. setupBinding inflates the layout, binds TipsPresenter and attaches this view, which
 * starts the first load. The presenter then calls back showTips, setLastPage, showError and
 * onMoreTipsRequested. Paging runs through the outer scroll view: reaching the bottom sets
 * loadingMore and calls presenter.loadMore, and showTips or showError clears the flag.
 * Pull-to-refresh and the error view's button both start again from the first page.
 */
package pt.alvoria.somossantander.ui.home.behealthy.tips;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.core.view.ViewCompat;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsItem;
import pt.alvoria.somossantander.databinding.TipsListBinding;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.helpers.ScrollBottomListener;
import pt.alvoria.somossantander.ui.home.behealthy.view.BeHealthyFragment;
import pt.alvoria.somossantander.ui.home.behealthy.home.tips.list.TipsItemAdapter;

public class TipsFragment extends BaseDialogView<TipsListBinding> implements TipsView {

    @Inject
    TipsPresenter presenter;

    @Inject
    AnalyticsManager analytics;

    /**
     * Optional; when it is null, onMoreTipsRequested does nothing.
     */
    private BeHealthyFragment.BeHealthyListener beHealthyListener;
    /**
     * The adapter's callback reads this when an item is tapped, so it may be set or replaced after
     * the list is built; when it is null, taps are ignored.
     */
    private TipsItemListener itemClickListener;

    public interface TipsItemListener {
        void onItemSelected(BeHealthyTipsItem item);
    }

    /**
     * After each successful load the presenter sets this from the repository's empty check, and
     * the scroll listener reads it through isLastPage.
     */
    private boolean lastPage;
    private TipsItemAdapter adapter;
    private boolean loadingMore;

    public void setBeHealthyListener(BeHealthyFragment.BeHealthyListener beHealthyListener) {
        this.beHealthyListener = beHealthyListener;
    }

    public void setOnItemClickListener(TipsItemListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {
        // binding is assigned before attachView because the load that attachView starts ends in
        // callbacks that write to binding.
        binding = TipsListBinding.inflate(inflater, this, true);
        binding.setViewModel(presenter);
        presenter.attachView(this);
        binding.errorView.setAnalyticsManager(analytics);
        binding.errorView.setButtonListener(view -> presenter.refresh());
        // The list does not scroll by itself, so the outer scroll view moves instead and its
        // scroll changes drive paging.
        ViewCompat.setNestedScrollingEnabled(binding.tipsList, false);
        // A pull asks the presenter for a fresh first page; the spinner stops again in showTips or
        // showError.
        binding.refreshLayout.setOnRefreshListener(() -> {

            binding.refreshLayout.setRefreshing(true);
            presenter.reload();

        });
    }

    @Override
    public void showTips(ObservableArrayList<BeHealthyTipsItem> items) {
        binding.refreshLayout.setRefreshing(false);
        // loadingMore is set in loadNextPage and cleared here, after a load, or in showError.
        loadingMore = false;

        // The adapter and the scroll listener are built only once, from the list passed on the
        // first call; later calls only stop the spinner and clear loadingMore.
        if (adapter == null) {
            adapter = new TipsItemAdapter(items, item -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemSelected(item);
                }
            });
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            binding.tipsList.setLayoutManager(manager);
            binding.tipsList.setAdapter(adapter);
            binding.scrollView.setOnScrollChangeListener(new ScrollBottomListener() {
                @Override
                public boolean isLoading() {
                    return loadingMore;
                }

                @Override
                public boolean isLastPage() {
                    return lastPage;
                }

                @Override
                protected void loadNextPage() {
                    // Set before the request is made, so isLoading reports true while the request
                    // is running.
                    loadingMore = true;
                    presenter.loadMore();
                }
            });
        }
    }

    @Override
    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    @Override
    public void onMoreTipsRequested() {
        if (beHealthyListener != null) {
            beHealthyListener.onLoadingShown();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        binding.refreshLayout.setRefreshing(false);
        loadingMore = false;
        binding.errorView.setError(throwable);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_be_healthy_tips_list;
    }

    public TipsFragment(Context context) {
        super(context);
    }

}
