/*
 * Shows a paged list of events inside a dialog view, with pull-to-refresh, an error panel and
 * loading of more items on scroll. setupBinding inflates the layout, binds the presenter to it and
 * asks the presenter to start the first load. The presenter then calls back through
 * EventsListView. The loadingMore and lastPage flags are shared between those callbacks and the
 * scroll listener, which reads them whenever it is about to ask for a new page. A
 * BeHealthyListener, if one was set, is told when the presenter requests an action.
 */
package pt.alvoria.somossantander.ui.home.behealthy.events;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.core.view.ViewCompat;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.data.business.models.academy.Event;
import pt.alvoria.somossantander.databinding.HealthEventsBinding;
import pt.alvoria.somossantander.ui.helpers.ScrollBottomListener;
import pt.alvoria.somossantander.ui.home.behealthy.home.events.list.BeHealthyEventAdapter;
import pt.alvoria.somossantander.ui.home.behealthy.view.BeHealthyFragment;

public class EventsListFragment extends BaseDialogView<HealthEventsBinding>
        implements EventsListView {

    @Inject
    EventsListPresenter presenter;

    @Inject
    AnalyticsManager analyticsManager;
    private BeHealthyEventAdapter adapter;
    /**
     * Set when the scroll listener asks for the next page and cleared by showEvents or showError,
     * so paging can resume after a load either finishes or fails.
     */
    private boolean loadingMore;
    /**
     * Copied from the presenter through setLastPage and read live by the scroll listener.
     */
    private boolean lastPage;
    private BeHealthyFragment.BeHealthyListener beHealthyListener;

    @Override
    public void showEvents(ObservableArrayList<Event> events) {
        binding.refreshLayout.setRefreshing(false);
        loadingMore = false;

        // The adapter and scroll listener are built only on the first successful load. Later calls
        // only stop the spinner and clear loadingMore, and the list they pass is not handed to the
        // adapter.
        if (adapter == null) {
            adapter = new BeHealthyEventAdapter(events);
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

    public void setBeHealthyListener(BeHealthyFragment.BeHealthyListener beHealthyListener) {
        this.beHealthyListener = beHealthyListener;
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {
        /**
         * Inflate layout
         */
        binding = HealthEventsBinding.inflate(inflater, this, true);

        /**
         * Bind model
         */
        binding.setHealthEvents(presenter);

        // Starts the first load. Its result reaches showEvents or showError on the main thread,
        // and both of those use the binding inflated above.
        presenter.bindView(this);

        binding.errorView.setAnalyticsManager(analyticsManager);
        binding.errorView.setButtonListener(v -> presenter.retry());

        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        // The spinner turned on here is turned off again in showEvents or showError.
        binding.refreshLayout.setOnRefreshListener(() -> {
            binding.refreshLayout.setRefreshing(true);
            presenter.refresh();
        });
    }

    @Override
    public void showError(Throwable error) {
        binding.refreshLayout.setRefreshing(false);
        loadingMore = false;
        binding.errorView.setError(error);
    }

    @Override
    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    @Override
    public void onActionRequested() {
        if (beHealthyListener != null) {
            beHealthyListener.onLoadingShown();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.view_be_healthy_events_list;
    }

    public EventsListFragment(Context context) {
        super(context);
    }
}
