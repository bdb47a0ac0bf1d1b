/*
 * Shows a paged list of information items inside a dialog view, with pull-to-refresh, an error
 * panel and loading of more items on scroll. setupBinding inflates the layout, binds the presenter
 * and asks it to start the first load. The presenter answers through InfosListView. The
 * loadingMore and lastPage flags are shared between those callbacks and the scroll listener, which
 * reads them each time it is about to request another page. A BeHealthyListener, if one was set,
 * is told when the presenter requests an action.
 */
package pt.alvoria.somossantander.ui.home.behealthy.infos;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.core.view.ViewCompat;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.Information;
import pt.alvoria.somossantander.databinding.InfosListBinding;
import pt.alvoria.somossantander.ui.helpers.ScrollBottomListener;
import pt.alvoria.somossantander.ui.home.behealthy.home.info.list.InfoItemAdapter;
import pt.alvoria.somossantander.ui.home.behealthy.view.BeHealthyFragment;

public class InfosListFragment extends BaseDialogView<InfosListBinding> implements InfosListView {
    @Inject
    InfosListPresenter presenter;

    @Inject
    AnalyticsManager analyticsManager;

    private InfoItemAdapter adapter;
    /**
     * Set when the scroll listener requests the next page and cleared by showInfos or showError,
     * so paging can resume after a load either finishes or fails.
     */
    private boolean loadingMore;
    /**
     * Copied from the presenter through setLastPage and read live by the scroll listener.
     */
    private boolean lastPage;
    private BeHealthyFragment.BeHealthyListener beHealthyListener;

    public void setBeHealthyListener(BeHealthyFragment.BeHealthyListener beHealthyListener) {
        this.beHealthyListener = beHealthyListener;
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {
        /**
         * Inflate layout
         */
        binding = InfosListBinding.inflate(inflater, this, true);

        /**
         * Bind model
         */
        binding.setViewModel(presenter);

        // Starts the first load. Its result comes back on the main thread to showInfos or
        // showError, which rely on the binding inflated above.
        presenter.bindView(this);

        binding.errorView.setAnalyticsManager(analyticsManager);
        binding.errorView.setButtonListener(v -> presenter.retry());

        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);

        // The spinner is turned on here and turned off in showInfos or showError when the load ends.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            presenter.refresh();
        });
    }

    @Override
    public void showInfos(ObservableArrayList<Information> informationObservableList) {
        binding.swipeRefresh.setRefreshing(false);
        loadingMore = false;

        // The layout manager, adapter and scroll listener are all set up only on the first
        // successful load. Later calls only stop the spinner and clear loadingMore, and their list
        // is not handed to the adapter.
        if (adapter == null) {
            adapter = new InfoItemAdapter(informationObservableList);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);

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
    public void showError(Throwable error) {
        binding.swipeRefresh.setRefreshing(false);
        loadingMore = false;
        binding.errorView.setError(error);
    }

    @Override
    public void onActionRequested() {
        if (beHealthyListener != null) {
            beHealthyListener.onLoadingShown();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.view_be_healthy_infos_list;
    }

    public InfosListFragment(Context context) {
        super(context);
    }
}
