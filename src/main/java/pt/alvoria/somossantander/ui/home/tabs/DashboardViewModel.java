package pt.alvoria.somossantander.ui.home.tabs;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseViewModel;
import pt.alvoria.somossantander.repository2.CommercialRepository;

/**
 * Loading flag of the commercial tabs, and whether the user has a dashboard: the dashboard tab is
 * shown only when the dashboard request answers with at least one area.
 */
public final class DashboardViewModel extends BaseViewModel {

    private final BehaviorRelay<Boolean> loadingRelay = BehaviorRelay.createDefault(true);
    private final BehaviorRelay<Boolean> extendedRelay = BehaviorRelay.create();

    @Inject
    public DashboardViewModel(CommercialRepository commercialRepository) {
        untilDestroy(commercialRepository.getDashboardInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loadingRelay.accept(false))
                .subscribe(info -> extendedRelay.accept(!info.getDashboardAreasList().isEmpty()),
                        throwable -> {
                            timber.log.Timber.e(throwable);
                            extendedRelay.accept(false);
                        }));
    }

    public Observable<Boolean> isLoading() {
        return loadingRelay;
    }

    public Observable<Boolean> isExtended() {
        return extendedRelay;
    }
}
