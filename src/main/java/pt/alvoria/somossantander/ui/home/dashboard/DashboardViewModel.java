/*
 * Loads the commercial dashboard and the region list from the repository once, in the constructor,
 * and republishes them through Rx relays that the UI observes. The dashboard response is split
 * into parallel lists indexed by area position (areas, their messages and their KPI lists), plus
 * one header per area. selectedIndex picks which entry of those lists is pushed to the area,
 * message and KPI relays. selectKpi and selectAreaByName move that index, and the
 * emitKpi*Selection methods report taps as an area id and sub-item id pair. Selection and tap
 * methods read the cached lists, so the dashboard must have loaded first.
 */
package pt.alvoria.somossantander.ui.home.dashboard;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Single;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.ranges.RangesKt;

import pt.alvoria.somossantander.activities.BaseViewModel;
import pt.alvoria.somossantander.data.business.models.dashboard.DashboardArea;
import pt.alvoria.somossantander.data.business.models.dashboard.DashboardInfo;
import pt.alvoria.somossantander.data.business.models.dashboard.Kpi;
import pt.alvoria.somossantander.data.business.models.dashboard.KpiArrowItem;
import pt.alvoria.somossantander.data.business.models.dashboard.KpiBarItem;
import pt.alvoria.somossantander.data.business.models.dashboard.KpiPieItem;
import pt.alvoria.somossantander.ui.binding.HideHomeLoadingOnComplete;
import pt.alvoria.somossantander.ui.binding.HideProgressOnFinally;
import pt.alvoria.somossantander.ui.binding.ShowHomeLoadingOnSubscribe;
import pt.alvoria.somossantander.ui.binding.ShowProgressOnSubscribeSecond;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.repository2.CommercialRepository;
import pt.alvoria.somossantander.repository2.Region;
import pt.alvoria.somossantander.ui.home.HomeBannerState;
import pt.alvoria.somossantander.ui.home.dashboard.header.HeaderViewModel;

public final class DashboardViewModel extends BaseViewModel {

    /**
     * Same banner state given to the show and hide operators in the constructor, returned as is by
     * getLoadingState.
     */
    private final HomeBannerState loadingState;

    /**
     * Carries area id and sub-item id pairs from the emitKpi*Selection methods; a PublishRelay
     * keeps no last value, so an observer only sees taps made after it subscribes.
     */
    private final PublishRelay<Pair<Integer, Integer>> kpiSelectionRelay;
    /**
     * Starts true so observers see loading before the dashboard request is subscribed; the
     * progress operators in the constructor drive it afterwards.
     */
    private final BehaviorRelay<Boolean> loadingLiveData = BehaviorRelay.createDefault(true);
    private final BehaviorRelay<List<HeaderViewModel>> headerRelay = BehaviorRelay.create();
    /**
     * Starts false, so observeSuperDirector follows the header count until the dashboard reports
     * otherwise.
     */
    private final BehaviorRelay<Boolean> superDirectorRelay = BehaviorRelay.createDefault(false);

    private final BehaviorRelay<DashboardArea> areaRelay = BehaviorRelay.create();
    private final BehaviorRelay<List<Kpi>> kpisRelay = BehaviorRelay.create();
    private final BehaviorRelay<String> messageRelay = BehaviorRelay.createDefault("");
    private final BehaviorRelay<List<Region>> regionsRelay = BehaviorRelay.create();
    private final BehaviorRelay<Boolean> loadingRelay = BehaviorRelay.createDefault(false);
    /**
     * Has no initial value and emits only when selectKpi runs, not on the first load.
     */
    private final BehaviorRelay<Integer> selectedIndexRelay = BehaviorRelay.create();

    private int selectedIndex;

    /**
     * These three lists are parallel: position i in each belongs to the i-th area of the dashboard
     * response, and they stay null until that response arrives.
     */
    private List<DashboardArea> allDashboardAreasList;
    private List<? extends List<? extends Kpi>> allKpisList;
    private List<String> allMessages;

    @Inject
    public DashboardViewModel(HomeBannerState loadingViewState, final CommercialRepository commercialRepository, final UserPreferences sharedPrefs) {
        this.loadingState = loadingViewState;
        // result is not kept
        BehaviorRelay.create();
        this.kpiSelectionRelay = PublishRelay.create();

        // Logs only whether a token exists, not the token itself.
        timber.log.Timber.v("User token present: %b", sharedPrefs.getUserToken() != null);

        // Regions skip the loading indicators and go straight to regionsRelay; failures are only
        // logged.
        Disposable regionsSubscription = commercialRepository.getRegions().subscribe(new Consumer<List<Region>>() {
            @Override
            public void accept(List<Region> regions) {
                regionsRelay.accept(regions);
            }
        }, RegionsErrorHandler.INSTANCE);

        untilDestroy(regionsSubscription);

        // Results are delivered on the Android main thread, so the subscriber below updates fields
        // and relays there.
        Single<DashboardInfo> dashboardInfo = commercialRepository.getDashboardInfo()
                .observeOn(AndroidSchedulers.mainThread());

        Single<DashboardInfo> withLoading = dashboardInfo
                .doOnSubscribe(new ShowHomeLoadingOnSubscribe(loadingViewState))
                .doFinally(new HideHomeLoadingOnComplete(loadingViewState));

        // Second layer of loading feedback: loadingLiveData is set on subscribe and cleared in
        // doFinally, which runs on success, error or disposal, so the flag is reset on every
        // outcome.
        Single progressObservable = withLoading
                .doOnSubscribe(new ShowProgressOnSubscribeSecond(loadingLiveData))
                .doFinally(new HideProgressOnFinally(loadingLiveData));

        Disposable dashboardSubscription = progressObservable
                .subscribe(new Consumer<DashboardInfo>() {
                    @Override
                    public void accept(DashboardInfo info) {
                        // component1 and component2 destructure the response into the
                        // super-director flag and the area list.
                        boolean isSuperDirector = info.component1();
                        List<DashboardArea> areas = info.component2();

                        allDashboardAreasList = areas;

                        List<String> messages = new ArrayList<>(areas.size());
                        for (DashboardArea item : areas) {
                            messages.add(item.getMessage());
                        }
                        allMessages = messages;

                        List<List<? extends Kpi>> kpis = new ArrayList<>(areas.size());
                        for (DashboardArea item : areas) {
                            kpis.add(item.getKpis());
                        }
                        allKpisList = kpis;

                        List<HeaderViewModel> headerList = new ArrayList<>(areas.size());

                        for (DashboardArea item : areas) {
                            headerList.add(new HeaderViewModel(item.getAreaName(), item.getDirectorName(), item.getStartDate(), item.getEndDate()));
                        }

                        headerRelay.accept(headerList);
                        loadingRelay.accept(false);
                        // Reads the entry at selectedIndex, which is 0 unless changed, so the area
                        // list must hold at least one entry here.
                        messageRelay.accept(allMessages.get(getSelectedIndex()));
                        kpisRelay.accept((List) allKpisList.get(getSelectedIndex()));
                        areaRelay.accept(allDashboardAreasList.get(getSelectedIndex()));
                        // The flag is emitted last, after headerRelay already holds this
                        // response's headers, so when observeSuperDirector switches to headerRelay
                        // it sees the current headers.
                        superDirectorRelay.accept(isSuperDirector);
                    }
                }, DashboardErrorHandler.INSTANCE);

        untilDestroy(dashboardSubscription);
    }

    public final Observable<Pair<Integer, Integer>> getKpiSelectionRelay() {
        return this.kpiSelectionRelay;
    }

    public final Observable<Boolean> observeSuperDirector() {
        // switchMap drops the previous inner stream on each flag change. For example, flag false
        // with 3 headers gives true, while flag true gives false whatever the headers. With flag
        // false and no headers loaded yet, nothing is emitted, because headerRelay has no value.
        Observable<Boolean> result = this.superDirectorRelay.switchMap(new Function<Boolean, Observable<Boolean>>() {

            @Override
            public Observable<Boolean> apply(Boolean isSuperDirector) {
                return isSuperDirector ? Observable.just(false) : headerRelay.map(MultipleAreasPredicate.INSTANCE);
            }
        });
        return result;
    }

    public final Observable<Boolean> getLoadingLiveData() {
        return this.loadingLiveData;
    }

    public final Observable<Boolean> getSuperDirectorRelay() {
        return this.superDirectorRelay;
    }

    public final Observable<Integer> getSelectedIndexRelay() {
        return selectedIndexRelay;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final Observable<DashboardArea> observeArea() {
        return areaRelay;
    }

    public final Observable<List<HeaderViewModel>> observeHeaders() {
        return headerRelay;
    }

    public final Observable<List<Kpi>> observeKpis() {
        return kpisRelay;
    }

    public final HomeBannerState getLoadingState() {
        return this.loadingState;
    }

    public final Observable<String> getMessageRelay() {
        return this.messageRelay;
    }

    public final void emitKpiBarSelection(final Kpi kpi, final KpiBarItem kpiSubItem) {
        // The pair is the selected area's id and the tapped sub-item's id, e.g. area 7 and item 3
        // give (7, 3).
        final DashboardArea area = allDashboardAreasList.get(selectedIndex);
        this.kpiSelectionRelay.accept(TuplesKt.to(area.getId(), kpiSubItem.getId()));
    }

    /**
     * Clamps rawIndex into 0..size-1 before storing it, e.g. with 3 areas 5 becomes 2 and -1
     * becomes 0. An empty list makes coerceIn throw IllegalArgumentException because the upper
     * bound falls below 0. A call before the dashboard loads hits a null list. The relays then get
     * the chosen area's KPIs, message and area, with the index emitted last.
     */
    public final void selectKpi(int rawIndex) {
        // clamp to a valid area index
        int index = this.selectedIndex = RangesKt.coerceIn(rawIndex, 0, this.allKpisList.size() - 1);
        final List kpis = (List) this.allKpisList.get(index);
        this.kpisRelay.accept(kpis);
        this.loadingRelay.accept(false);
        this.messageRelay.accept(this.allMessages.get(this.selectedIndex));
        this.areaRelay.accept(this.allDashboardAreasList.get(this.selectedIndex));
        this.selectedIndexRelay.accept(this.selectedIndex);
    }

    public final Observable<List<Region>> observeRegions() {
        return regionsRelay;
    }

    /**
     * Same pairing as the bar variant, for pie sub-items.
     */
    public final void emitKpiPieSelection(final Kpi kpi, final KpiPieItem kpiSubItem) {
        final DashboardArea area = allDashboardAreasList.get(selectedIndex);
        this.kpiSelectionRelay.accept(TuplesKt.to(area.getId(), kpiSubItem.getId()));
    }

    /**
     * Same pairing again, for arrow sub-items.
     */
    public final void emitKpiArrowSelection(final Kpi kpi, final KpiArrowItem kpiSubItem) {
        final DashboardArea area = allDashboardAreasList.get(this.selectedIndex);
        this.kpiSelectionRelay.accept(TuplesKt.to(area.getId(), kpiSubItem.getId()));
    }

    /**
     * Finds the first area whose name equals name, so duplicates resolve to the earliest one. name
     * must be non-null because equals is called on it. If nothing matches, index becomes -1 and
     * the current selection is left unchanged.
     */
    public final void selectAreaByName(String name) {
        int index = 0;
        Iterator<DashboardArea> iterator = this.allDashboardAreasList.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (name.equals(iterator.next().getAreaName())) {
                break;
            }
            index++;
        }

        if (index > -1) {
            this.selectKpi(index);
        }
    }
}
