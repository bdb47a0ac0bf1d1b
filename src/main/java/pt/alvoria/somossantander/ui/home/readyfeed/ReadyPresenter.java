/*
 * Loads ready items through ReadyItemsViewModel for the NORMAL or COMPANY type and reports the
 * result to a ReadyView. applyReadyType and setReadyType both store a type and load its first
 * page, and loadMoreItems loads a further page of the stored type. Each load shows the banner
 * state and subscribes to the repository's Completable. On completion or on error it updates the
 * error view model and the attached view, then hides the banner. setView must be called before any
 * load, because those callbacks call the view directly.
 */
package pt.alvoria.somossantander.ui.home.readyfeed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.repository2.ReadyItemsViewModel;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public class ReadyPresenter extends ErrorHandlingViewModel<ReadyView> {

    private final HomeBannerState bannerState;
    private final ReadyItemsViewModel readyItemsViewModel;
    private ReadyViewModel readyViewModel;
    private ReadyView view;
    /**
     * Set by applyReadyType or setReadyType. Both load methods switch on it, so one of those
     * setters must run first.
     */
    private ReadyFragment.ReadyType readyType;

    @Inject public ReadyPresenter(LogoutHandler logoutHandler,
            HomeBannerState bannerState,
            ReadyItemsViewModel readyItemsViewModel,
            ReadyViewModel readyViewModel) {
        super(logoutHandler);
        this.bannerState = bannerState;
        this.readyItemsViewModel = readyItemsViewModel;
        this.readyViewModel = readyViewModel;
    }

    /**
     * Loads from the start with reload set to true: NORMAL calls loadReadyItems(true) and COMPANY
     * calls loadMoreReadyItems(true).
     */
    public void loadNormalItems() {
        switch (readyType) {
            case NORMAL:
                loadNormalReadyItems(true);
                break;
            case COMPANY:
                loadCompanyReadyItems(true);
                break;
        }
    }

    /**
     * Uses the same routing with reload set to false, so the repository is asked for the next
     * page.
     */
    public void loadMoreItems() {
        switch (readyType) {
            case NORMAL:
                loadNormalReadyItems(false);
                break;
            case COMPANY:
                loadCompanyReadyItems(false);
                break;
        }
    }

    public void applyReadyType(ReadyFragment.ReadyType readyType) {
        this.readyType = readyType;
        loadNormalItems();
    }

    public HomeBannerState getUseCase() {
        return bannerState;
    }

    public ReadyViewModel getViewModel() {
        return readyViewModel;
    }

    /**
     * Attaches the view and hides the error view model; hide sends no change notification.
     */
    public void setView(ReadyView view) {
        this.view = view;
        readyViewModel.hide();
    }

    public void setReadyType(ReadyFragment.ReadyType readyType) {
        this.readyType = readyType;
        loadNormalItems();
    }

    /**
     * COMPANY uses the repository's loadMoreReadyItems and NORMAL, below, uses loadReadyItems.
     * Each wraps its single Completable in a list for loadItems.
     */
    private void loadCompanyReadyItems(boolean reload) {
        final Completable completable = readyItemsViewModel.loadMoreReadyItems(reload);
        loadItems(new ArrayList<Completable>() {{ add(completable); }});
    }

    private void loadNormalReadyItems(boolean reload) {
        final Completable completable = readyItemsViewModel.loadReadyItems(reload);
        loadItems(new ArrayList<Completable>() {{ add(completable); }});
    }

    /**
     * Completable.merge completes once every source completes and errors as soon as one fails, so
     * with a single source the outcome is that source's own.
     */
    private void loadItems(final List<Completable> items) {
        bannerState.setVisible(true);
        Completable.merge(items).subscribe(new CompletableObserver() {
            @Override public void onComplete() {
                // On success the error view model is hidden and setLoading runs before showItems,
                // so the end-reached flag is already stored when the list is shown.
                readyViewModel.setVisible(false);
                view.setLoading(readyItemsViewModel.isEndReached());
                view.showItems(readyItemsViewModel.getReadyItems());

                bannerState.setVisible(false);
            }

            @Override public void onError(Throwable e) {
                // The error goes to the inherited handler and reporter, then the error view model
                // is shown and the view stops its spinners.
                handleError(e);
                resourceProvider.report(e);
                readyViewModel.setVisible(true);
                view.showError(e);
                bannerState.setVisible(false);
            }

            @Override public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }
        });
    }
}
