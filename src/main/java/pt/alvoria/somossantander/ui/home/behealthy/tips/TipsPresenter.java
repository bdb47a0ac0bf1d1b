/*
 * Loads health tips through BeHealthyContentRepository and pushes the results into the attached
 * TipsView and the bindable TipsViewModel. attachView stores the view, resets the model and starts
 * a first-page load; refresh and reload repeat that, while loadMore requests without resetting.
 * Each load shows the shared loading banner, runs the request on the io scheduler and delivers
 * success or failure on the main thread. attachView has to come first, because both outcomes call
 * methods on the stored view.
 */
package pt.alvoria.somossantander.ui.home.behealthy.tips;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

/**
 * Loads tips from BeHealthyContentRepository and pushes them to the single attached TipsView.
 */
public class TipsPresenter extends ErrorHandlingViewModel<TipsView> {

    private final TipsViewModel viewModel;
    private final UserPreferences userSession;
    private final BeHealthyContentRepository dataSource;
    private final HomeBannerState loadingState;
    private TipsView view;

    @Inject
    public TipsPresenter(LogoutHandler logoutHandler,
                         HomeBannerState stateHolder,
                         UserPreferences userPreferences,
                         TipsViewModel model,
                         BeHealthyContentRepository dataSource) {
        super(logoutHandler);
        this.viewModel = model;
        this.userSession = userPreferences;
        this.dataSource = dataSource;
        loadingState = stateHolder;
    }

    public void attachView(TipsView view) {
        this.view = view;
        viewModel.reset();
        fetchTips(true, false);
    }

    /**
     * Passes the failure to the base class's handleError, makes the content visible, shows the
     * error in the view and hides the loading banner.
     */
    public void onError(Throwable throwable) {
        handleError(throwable);
        viewModel.setContentVisible(true);
        view.showError(throwable);
        loadingState.setVisible(false);
    }

    public HomeBannerState getLoadingState() {
        return loadingState;
    }

    public TipsViewModel getViewModel() {
        return viewModel;
    }

    void refresh() {
        fetchTips(true, false);
    }

    public void loadMore() {
        fetchTips(false, false);
    }

    public void reload() {
        fetchTips(true, false);
    }

    /**
     * reset is true for first-page loads and false for loadMore; expand is false at every call
     * site here.
     */
    private void fetchTips(boolean reset, boolean expand) {
        Completable request = dataSource.loadTips(reset, expand).subscribeOn(Schedulers.io());
        loadingState.setVisible(true);
        request
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe(() -> {
                    viewModel.setContentVisible(false);

                    // The last-page flag is set before the list is shown, so the scroll listener
                    // already sees the new value.
                    view.setLastPage(dataSource.isTipsEmpty());
                    view.showTips(dataSource.getTips());
                    loadingState.setVisible(false);
                    // Flips expanded on each success. After reset it is false, so the first load
                    // makes it true and a following loadMore makes it false again.
                    viewModel.toggleExpanded();
                    // While the first-time filter preference holds, each successful load tells the
                    // view that more tips were requested.
                    if (userSession.isFilterFirstTime()) {
                        view.onMoreTipsRequested();
                    }
                    viewModel.show();
                    viewModel.refreshLayout();
                }, this::onError);
    }
}
