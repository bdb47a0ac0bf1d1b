/*
 * Keeps one paged list of ready items that two loads fill: one through getReadyItemsByType and one
 * through getReadyItems. Both use the list size as the offset and both overwrite the shared
 * endReached flag. Requests run on io, and results are added on the main thread.
 */
package pt.alvoria.somossantander.repository2;

import androidx.databinding.ObservableArrayList;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.ReadyItem;
import pt.alvoria.somossantander.repository.ReadyRepository;

@Singleton
public class ReadyItemsViewModel {

    private final ReadyRepository readyItemsService;

    private final ObservableArrayList<ReadyItem> readyItems;

    private boolean endReached;


    @Inject
    public ReadyItemsViewModel(ReadyRepository readyItemsService) {
        this.readyItemsService = readyItemsService;
        this.readyItems = new ObservableArrayList<>();
    }

    public ObservableArrayList<ReadyItem> getReadyItems() {
        return readyItems;
    }

    public boolean isEndReached() {
        return endReached;
    }

    /**
     * The list is cleared at call time, so with cleanStart the offset is 0. Since both loads share
     * the list, the count gathered by one is the offset used by the other.
     */
    public Completable loadReadyItems(boolean cleanStart) {
        if (cleanStart) readyItems.clear();
        return readyItemsService.getReadyItemsByType(readyItems.size())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(readyItemList -> {
                    endReached = readyItemList.isEmpty();
                    readyItems.addAll(readyItemList);
                })
                .ignoreElement();
    }

    /**
     * Same flow as loadReadyItems but through getReadyItems; endReached holds the result of
     * whichever load finished last.
     */
    public Completable loadMoreReadyItems(boolean cleanStart) {
        if (cleanStart) readyItems.clear();
        return readyItemsService.getReadyItems(readyItems.size())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(readyItemList -> {
                    endReached = readyItemList.isEmpty();
                    readyItems.addAll(readyItemList);
                })
                .ignoreElement();
    }
}
