/*
 * Loads commercial details for one page id through CommercialRepository and publishes the results
 * on three behavior relays: a loading flag, an optional error and the item list. The content and
 * error visibility streams combine the loading flag with whether an error is present. So at any
 * moment the screen shows exactly one of progress, content or error.
 */
package pt.alvoria.somossantander.ui.home.commercial.detail;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.Observables;

import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseViewModel;
import pt.alvoria.somossantander.data.business.models.comercialitem.CommercialDetailItem;
import pt.alvoria.somossantander.repository2.CommercialRepository;
import pt.alvoria.somossantander.util.Optional;
import pt.alvoria.somossantander.ui.binding.HideProgressOnFinally;
import pt.alvoria.somossantander.ui.binding.ShowProgressOnSubscribeSecond;

public final class CommercialDetailViewModel extends BaseViewModel {

    private final CommercialRepository manager;

    /**
     * Starts true so the screen shows progress rather than an empty list before the first request.
     */
    private final BehaviorRelay<Boolean> loadingRelay;
    private final BehaviorRelay<Optional<Throwable>> errorRelay;
    /**
     * Has no default, so subscribers see nothing until the first successful load.
     */
    private final BehaviorRelay<List<CommercialDetailItem>> commercialListRelay;

    /**
     * Set by loadPage and reused by retries; it stays 0 if a retry comes before loadPage.
     */
    private int page;

    @Inject
    public CommercialDetailViewModel(CommercialRepository manager) {
        this.manager = manager;
        loadingRelay = BehaviorRelay.createDefault(true);
        errorRelay = BehaviorRelay.createDefault(Optional.Companion.<Throwable>empty());
        commercialListRelay = BehaviorRelay.create();
    }

    private Observable<Boolean> buildHasErrorObservable() {
        return errorRelay.map(OptionalPresenceMapper.INSTANCE);
    }

    /**
     * Fetches on the io scheduler and delivers on the main thread, so the relays, and the views
     * fed from them, change on the main thread. The progress operators are built from
     * loadingRelay, and the request's disposable goes to untilDestroy.
     */
    private void loadCommercialDetails() {
        io.reactivex.Single<List<CommercialDetailItem>> data = manager.getCommercialDetails(page)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Disposable disposable = data
                .doOnSubscribe(new ShowProgressOnSubscribeSecond<>(loadingRelay))
                .doFinally(new HideProgressOnFinally(loadingRelay))
                .subscribe(
                        list -> {
                            // The error is cleared before the list is emitted; on failure the
                            // previous list stays in its relay.
                            errorRelay.accept(Optional.Companion.empty());
                            commercialListRelay.accept(list);
                        },
                        e -> {
                            timber.log.Timber.e(e);
                            errorRelay.accept(Optional.Companion.of(e));
                        }
                );
        untilDestroy(disposable);
    }

    public final Observable<List<CommercialDetailItem>> getCommercialList() {
        return commercialListRelay;
    }

    public final Observable<Boolean> observeContentVisible() {
        // Both relays hold a value from construction, so combineLatest emits at once. For example,
        // loading false with no error yields true.
        return Observables.INSTANCE.combineLatest(loadingRelay, buildHasErrorObservable())
                .map(ContentVisibilityMapper.INSTANCE);
    }

    public final Observable<Boolean> observeErrorVisible() {
        return Observables.INSTANCE.combineLatest(loadingRelay, buildHasErrorObservable())
                .map(ErrorVisibilityMapper.INSTANCE);
    }

    public final Observable<Boolean> isLoading() {
        return loadingRelay;
    }

    public final void onVisibilityChanged(boolean isConnected) {
        if (!isConnected) {
            return;
        }

        loadCommercialDetails();
    }

    public final void loadPage(int page) {
        this.page = page;
        loadCommercialDetails();
    }
}
