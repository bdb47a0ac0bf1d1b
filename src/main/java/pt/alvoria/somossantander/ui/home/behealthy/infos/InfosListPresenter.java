/*
 * Loads pages of information items from the repository and passes the results to a bound
 * InfosListView and to InfosListViewModel. bindView must run first: it stores the view, resets the
 * view model and loads from the start. retry and refresh also load from the start, while loadMore
 * passes fromStart as false. Work runs on the io scheduler and results arrive on the main thread,
 * with the shared progress banner shown meanwhile.
 */
package pt.alvoria.somossantander.ui.home.behealthy.infos;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public class InfosListPresenter extends ErrorHandlingViewModel<InfosListView> {

    private final InfosListViewModel viewModel;
    private final BeHealthyContentRepository repository;
    private final UserPreferences featureToggles;
    private final HomeBannerState progressController;

    private InfosListView view;

    @Inject
    public InfosListPresenter(
        LogoutHandler logoutHandler,
        InfosListViewModel viewModel,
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

    public void bindView(InfosListView view) {
        this.view = view;
        viewModel.reset();
        loadInfos(true, false);
    }

    /**
     * Runs for any failed load: shows the error panel and view error, then hides the banner that
     * loadInfos turned on.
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

    public InfosListViewModel getViewModel() {
        return viewModel;
    }

    void retry() {
        loadInfos(true, false);
    }

    public void refresh() {
        loadInfos(true, false);
    }

    public void loadMore() {
        loadInfos(false, false);
    }

    private void loadInfos(boolean fromStart, boolean forceReload) {
        // No caller shown here passes forceReload as true, and subscribeOn moves the repository
        // call onto the io scheduler.
        Completable loadRequest = repository.loadInformation(fromStart, forceReload)
                                               .subscribeOn(Schedulers.io());

        // Shown before subscribing, and hidden either on success or in onError.
        progressController.setVisible(true);

        loadRequest
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe(() -> {
                    viewModel.setErrorVisibility(false);

                    // Set before showInfos, so paging stops once isInformationEmpty() returns
                    // true.
                    view.setLastPage(repository.isInformationEmpty());
                    view.showInfos(repository.getInformation());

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
