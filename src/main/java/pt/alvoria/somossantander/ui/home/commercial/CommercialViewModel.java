/*
 * Loads commercial items from the repository and arranges them into rows of one or two items for
 * the adapter. A load starts in the constructor and again on each refresh that reports a
 * connection. While it runs, the banner progress is shown. On success the loading view is hidden
 * and the rows are rebuilt in place, so the shared observable list updates its adapter. On failure
 * the error is handled, the loading view is shown and the view is told, so setView must be called
 * before a failure arrives.
 */
package pt.alvoria.somossantander.ui.home.commercial;

import android.annotation.SuppressLint;
import android.util.Pair;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialItem;
import pt.alvoria.somossantander.repository2.CommercialRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public class CommercialViewModel extends ErrorHandlingViewModel<CommercialView> {

    private HomeBannerState progressController;
    private LoadingViewModel loadingViewModel;
    private ObservableList<Pair<CommercialItem, CommercialItem>> rows;
    private CommercialRepository repository;
    private CommercialView view;

    @Inject public CommercialViewModel(CommercialRepository repository,
                                       HomeBannerState progressController,
                                       LoadingViewModel loadingViewModel, LogoutHandler logoutHandler) {
        super(logoutHandler);
        this.rows = new ObservableArrayList<>();
        this.repository = repository;
        this.progressController = progressController;
        this.loadingViewModel = loadingViewModel;
        fetchCommercialItems();
    }

    public void setView(CommercialView view) {
        this.view = view;
    }

    @SuppressLint("CheckResult")
    public void fetchCommercialItems() {
        // The subscription is registered through addDisposable and the banner progress is shown as
        // soon as the load is subscribed.
        repository.getCommercialItems().doOnSubscribe(disposable -> {
            addDisposable(disposable);
            progressController.setVisible(true);
        }).doFinally(() -> {
            progressController.setVisible(false);
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                list -> {
                    // Callbacks run on the Android main thread because of observeOn, which is
                    // needed since rebuilding rows notifies the adapter.
                    loadingViewModel.setLoading(false);
                    buildRows(list);
                },
                throwable ->{
                    handleError(throwable);
                    // A failure sets loading to true, which makes the loading view visible.
                    loadingViewModel.setLoading(true);
                    view.showError(throwable);
                    progressController.setVisible(false);
                });

    }

    public HomeBannerState getProgressController() {
        return progressController;
    }

    public ObservableList<Pair<CommercialItem, CommercialItem>> getRows() {
        return rows;
    }

    public LoadingViewModel getLoadingViewModel() {
        return loadingViewModel;
    }

    public void refresh(boolean isConnected) {
        // With no connection, nothing is fetched and the current rows stay.
        if (!isConnected) return;
        fetchCommercialItems();
    }

    /**
     * Rows follow a full, pair, full, pair pattern by index. Sizes 1, 2 and 5 and the last three
     * items are handled as special cases so that no pair reads past the end. Traces: 3 items give
     * full(0), pair(1,2); 4 give full(0), pair(1,2), full(3); 7 give F, P, F, P, full(6). An empty
     * list leaves no rows.
     */
    private void buildRows(List<CommercialItem> list) {
        // Clearing first makes a refresh replace the rows rather than append to them.
        rows.clear();
        int size = list.size();
        boolean removeLastItem = false;
        for (int i = 0; i < size; i++) {
            CommercialItem item = list.get(i);
            CommercialItem secondItem = null;
            // This case is reached at i = size - 3 right after a pair, which happens only when
            // size leaves remainder 2 after division by 3. For size 8, at i = 5 it adds Pair(item
            // 7, item 6), last item first, and stops. Without it, i = 7 would pair with index 8.
            if (removeLastItem && (size - i - 1) == 2) {
                CommercialItem first = list.get(size - 1);
                CommercialItem second = list.get(size - 2);
                rows.add(Pair.create(first, second));
                break;
            }
            if (!removeLastItem) {
                // A single item becomes one full-width row.
                if (size == 1) {
                    rows.add(Pair.create(item, null));
                } else if (size == 2) {
                    secondItem = list.get(i + 1); // next item
                    rows.add(Pair.create(item, secondItem));
                    // The flag makes the next pass skip index 1, which is already used.
                    removeLastItem = true;
                } else if (size == 5) {
                    // in this case, we will add full + (2 and 2)
                    rows.add(Pair.create(item, null));
                    rows.add(Pair.create(list.get(1), list.get(2)));
                    rows.add(Pair.create(list.get(3), list.get(4)));
                    // Setting i to size ends the loop once all five items are placed.
                    i = size;
                } else {
                    if (i % 3 == 0) {
                        // every 3th item has to be full screen
                        rows.add(Pair.create(item, null));
                    } else {
                        secondItem = list.get(i + 1);
                        rows.add(Pair.create(item, secondItem));
                        removeLastItem = true;
                    }
                }
            } else {
                // Skips the index already used as the second item of a pair and clears the flag.
                removeLastItem = false;
            }
        }
    }
}
