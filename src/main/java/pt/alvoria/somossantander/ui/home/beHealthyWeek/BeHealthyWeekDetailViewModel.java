/*
 * Loads one week detail from BeHealthyRepository and reports back to the registered
 * BeHealthyWeekView. Meanwhile it toggles the shared HomeBannerState as a busy flag and
 * BeHealthyWeekDetailState for the error view. setView must be called before loadDetail, because
 * both completion callbacks call the view. The repository load completes without a value, so the
 * result is read back afterwards with getWeekDetail.
 */
package pt.alvoria.somossantander.ui.home.beHealthyWeek;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.repository2.BeHealthyRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public class BeHealthyWeekDetailViewModel extends ErrorHandlingViewModel<BeHealthyWeekView> {

    private BeHealthyWeekView view;

    private final HomeBannerState homeView;
    private BeHealthyWeekDetailState state;
    private final BeHealthyRepository repository;

    @Inject
    public BeHealthyWeekDetailViewModel(LogoutHandler logoutHandler,
                                        HomeBannerState homeView,
                                        BeHealthyWeekDetailState state,
                                        BeHealthyRepository repository) {
        super(logoutHandler);
        this.homeView = homeView;
        this.state = state;
        this.repository = repository;
    }

    public void setView(BeHealthyWeekView view) {
        this.view = view;
    }

    private void fetchDetail(long id) {
        Completable load = repository.loadWeekDetail(id);
        // Wraps the single load in a list and merges it. The merged Completable completes when
        // that load completes and fails on its error.
        List<Completable> loads = new ArrayList<Completable>() {
            {
                add(load);
            }
        };

        // Set true before subscribing, and set back to false in both the success and the error
        // callback.
        homeView.setVisible(true);

        // No scheduler is applied here, so the callbacks run on whatever thread the repository's
        // Completable signals on.
        Completable.merge(loads).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onComplete() {
                state.setErrorVisible(false);
                view.showDetail(repository.getWeekDetail());
                homeView.setVisible(false);
            }

            @Override
            public void onError(Throwable e) {
                // The failure goes to the base-class handler and to the resource provider before
                // the error view is made visible and given the error.
                handleError(e);
                resourceProvider.handle(e);
                state.setErrorVisible(true);
                view.showError(e);
                homeView.setVisible(false);
            }

        });
    }

    public HomeBannerState getHomeView() {
        return homeView;
    }

    public BeHealthyWeekDetailState getState() {
        return state;
    }

    public void loadDetail(long id) {
        fetchDetail(id);
    }
}
