/*
 * Loads pages of events from the repository and pushes the results both to a bound EventsListView
 * and to EventsListViewModel. bindView must come first: it stores the view, resets the view model
 * and loads from the start. retry and refresh also load from the start, while loadMore passes
 * fromStart as false. Each load runs on the io scheduler, reports back on the main thread, and
 * shows the shared progress banner while it runs.
 */
package pt.alvoria.somossantander.ui.home.behealthy.events;

import android.annotation.SuppressLint;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public class EventsListPresenter extends ErrorHandlingViewModel<EventsListView> {

    private final EventsListViewModel viewModel;
    private final BeHealthyContentRepository repository;
    private final UserPreferences featureToggles;
    private final HomeBannerState progressController;
    private EventsListView view;

    @Inject
    public EventsListPresenter(
            LogoutHandler logoutHandler,
            EventsListViewModel viewModel,
            BeHealthyContentRepository repository,
            UserPreferences featureToggles,
            HomeBannerState progressController
    ) {
        super(logoutHandler);

        this.viewModel = viewModel;
        this.repository = repository;
        this.featureToggles = featureToggles;
        this.progressController = progressController;
    }

    public void bindView(EventsListView view) {
        this.view = view;
        viewModel.reset();
        loadEvents(true, false);
    }

    /**
     * Runs for any failed load: shows the error panel and view error, then hides the progress
     * banner that loadEvents turned on.
     */
    public void onError(Throwable error) {
        handleError(error);
        viewModel.setErrorVisibility(true);
        view.showError(error);
        progressController.setVisible(false);
    }

    public HomeBannerState getProgressController() {
        return progressController;
    }

    public EventsListViewModel getViewModel() {
        return viewModel;
    }

    void retry() {
        loadEvents(true, false);
    }

    public void refresh() {
        loadEvents(true, false);
    }

    public void loadMore() {
        loadEvents(false, false);
    }

    @SuppressLint("CheckResult")
    private void loadEvents(
            boolean fromStart,
            boolean forceReload
    ) {
        // No caller shown here passes forceReload as true. subscribeOn moves the repository work
        // onto the io scheduler.
        Completable loadRequest = repository
                .loadEvents(fromStart, forceReload)
                .subscribeOn(Schedulers.io());

        // Shown before subscribing, and hidden either in the success callback or in onError.
        progressController.setVisible(true);

        loadRequest
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe(() -> {
                    viewModel.setErrorVisibility(false);

                    // Set before showEvents, so the scroll listener stops asking for pages once
                    // isEventsEmpty() returns true.
                    view.setLastPage(repository.isEventsEmpty());
                    view.showEvents(repository.getEvents());

                    progressController.setVisible(false);
                    viewModel.toggleRefreshing();

                    if (featureToggles.isFilterFirstTime()) {
                        view.onActionRequested();
                    }

                    viewModel.showContent();
                    viewModel.notifyDataChanged();
                }, this::onError);
    }
}
