/*
 * Loads one ranking area from CommercialRepository and splits it into relays that
 * DashboardRankingActivity observes. BehaviorRelays replay their latest value to each new
 * subscriber, so the screen gets the current state whenever it subscribes. The error PublishRelay
 * only reaches current subscribers. Until loadRanking succeeds, the title, dates and rankings have
 * no value, loading holds true and the toolbar color holds toolbar_base.
 */
package pt.alvoria.somossantander.ui.home.commercial.dashboard.ranking;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Triple;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseViewModel;
import pt.alvoria.somossantander.data.business.models.ranking.DashboardRankingArea;
import pt.alvoria.somossantander.data.business.models.ranking.DashboardRankingItem;
import pt.alvoria.somossantander.repository2.CommercialRepository;
import pt.alvoria.somossantander.util.AppContextHolder;
import pt.alvoria.somossantander.ui.binding.HideProgressOnFinally;
import pt.alvoria.somossantander.ui.binding.NumberExtensionsKt;
import pt.alvoria.somossantander.ui.binding.ShowProgressOnSubscribeSecond;

public final class DashboardRankingViewModel extends BaseViewModel {
    private final CommercialRepository repository;
    private final AppContextHolder resourcesProvider;
    private final BehaviorRelay<Boolean> loadingRelay;
    private final BehaviorRelay<Triple<String, Integer, List<DashboardRankingItem>>> rankingsRelay;
    private final BehaviorRelay<Integer> toolbarColorRelay;
    private final BehaviorRelay<String> titleRelay;
    private final BehaviorRelay<LocalDate> startDateRelay;
    private final BehaviorRelay<LocalDate> endDateRelay;
    private final PublishRelay<Throwable> errorRelay;

    public final Observable<Integer> getToolbarColor() {
        return this.toolbarColorRelay;
    }

    public final Observable<Boolean> isLoading() {
        return this.loadingRelay;
    }

    public final void loadRanking(int kpiId, int commercialId) {
        // With observeOn(mainThread), the relays below emit on the main thread, where the
        // activity's consumers change views.
        io.reactivex.Single<DashboardRankingArea> rankingSingle = this.repository.getRankingArea(kpiId, commercialId).observeOn(AndroidSchedulers.mainThread());
        BehaviorRelay<Boolean> loadingRelay = this.loadingRelay;
        // doFinally runs after success, after error and after disposal. Whatever
        // HideProgressOnFinally does with loadingRelay therefore also happens when untilDestroy
        // ends the load early.
        io.reactivex.Single<DashboardRankingArea> loadingSingle = rankingSingle.doOnSubscribe(new ShowProgressOnSubscribeSecond(loadingRelay)).doFinally(new HideProgressOnFinally(loadingRelay));
        Disposable disposable = loadingSingle.subscribe(new Consumer<DashboardRankingArea>() {
            @Override
            public final void accept(DashboardRankingArea area) {
                String myRankingText;
                // The header text depends on the area subtype; the items are formatted separately
                // in the activity.
                if (area instanceof DashboardRankingArea.ValueArea) {
                    // Value and percentage areas call formatWithDigitRange with different arguments, (0, 2) and
                    // (0, 1). Any other subtype is logged and gets an empty header text.
                    myRankingText = NumberExtensionsKt.formatWithDigitRange(Double.valueOf(((DashboardRankingArea.ValueArea) area).getMyRankingValue()), 0, 2, null);
                } else if (area instanceof DashboardRankingArea.PercentageArea) {
                    myRankingText = NumberExtensionsKt.formatWithDigitRange(Double.valueOf(((DashboardRankingArea.PercentageArea) area).getMyRankingPercentage()), 0, 1, null);
                } else {
                    timber.log.Timber.wtf("Unknown ranking area type");
                    myRankingText = "";
                }
                // One color is used twice: as the toolbar color and, inside the triple, as the
                // header background.
                int myColor = area.getMyColor();
                titleRelay.accept(area.getKpiName());
                // The start and end dates go to separate relays. getStartAndEndDate only pairs
                // them once both hold a value.
                startDateRelay.accept(area.getStartDate());
                endDateRelay.accept(area.getEndDate());
                toolbarColorRelay.accept(Integer.valueOf(myColor));
                // The rankings triple is emitted last, after the title, dates and color for this
                // area have been pushed.
                rankingsRelay.accept(new Triple<>(myRankingText, Integer.valueOf(myColor), (List<DashboardRankingItem>) area.getRankingsList()));
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                // Failures are logged and forwarded. The activity shows a dialog for them, and the
                // loading flag is still handled by doFinally.
                timber.log.Timber.e(it);
                errorRelay.accept(it);
            }
        });
        // The subscription goes to untilDestroy, so the disposal path through doFinally applies
        // when the view model is destroyed.
        untilDestroy(disposable);
    }

    public final Observable<Triple<String, Integer, List<DashboardRankingItem>>> getRankingsList() {
        return this.rankingsRelay;
    }

    public final Observable<Throwable> getShowError() {
        return this.errorRelay;
    }

    public final Observable<Pair<LocalDate, LocalDate>> getStartAndEndDate() {
        // combineLatest waits until both relays hold a value, then emits again on every new value
        // from either side, paired with the other side's latest value.
        return io.reactivex.rxkotlin.Observables.INSTANCE.combineLatest(this.startDateRelay, this.endDateRelay);
    }

    public final Observable<String> getTitle() {
        return this.titleRelay;
    }

    @Inject
    public DashboardRankingViewModel(CommercialRepository commercialRepository, AppContextHolder resourcesProvider) {
        super();
        this.repository = commercialRepository;
        this.resourcesProvider = resourcesProvider;
        // The loading flag starts as true, so the progress bar is visible and the list hidden
        // before loadRanking runs.
        this.loadingRelay = BehaviorRelay.createDefault(Boolean.valueOf(true));
        this.rankingsRelay = BehaviorRelay.create();
        // The default toolbar color is looked up from the context once, when the view model is
        // constructed.
        this.toolbarColorRelay = BehaviorRelay.createDefault(Integer.valueOf(ContextCompat.getColor(this.resourcesProvider.getContext(), R.color.toolbar_base)));
        this.titleRelay = BehaviorRelay.create();
        this.startDateRelay = BehaviorRelay.create();
        this.endDateRelay = BehaviorRelay.create();
        this.errorRelay = PublishRelay.create();
    }

}
