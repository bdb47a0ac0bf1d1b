/*
 * Builds the dashboard screen: a header pager with a page indicator, a two-column KPI grid, a
 * collapsible message card and a region picker dialog. Taps on KPI sub-items and page changes flow
 * from the views into the view model. In the other direction, onBindingCreated subscribes to the
 * view model's streams and pushes their values into the adapters, the dialog and the views. Each
 * subscription's Disposable is passed to untilDestroy. The region dialog is created lazily on
 * first use and reports a choice through onRegionSelected, which closes it and asks the view model
 * to switch area.
 */
package pt.alvoria.somossantander.ui.home.dashboard;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseFragment;
import pt.alvoria.somossantander.data.business.models.dashboard.DashboardArea;
import pt.alvoria.somossantander.data.business.models.dashboard.Kpi;
import pt.alvoria.somossantander.data.business.models.dashboard.KpiArrowItem;
import pt.alvoria.somossantander.data.business.models.dashboard.KpiBarItem;
import pt.alvoria.somossantander.data.business.models.dashboard.KpiPieItem;
import pt.alvoria.somossantander.databinding.HomeSliderBinding;
import pt.alvoria.somossantander.repository2.Region;
import pt.alvoria.somossantander.ui.home.commercial.dashboard.ranking.DashboardRankingActivity;
import pt.alvoria.somossantander.ui.home.dashboard.header.HeaderViewModel;
import pt.alvoria.somossantander.ui.home.dashboard.regions.RegionsDialogFragment;
import pt.alvoria.somossantander.ui.binding.RecyclerViewExtensionsKt;
import pt.alvoria.somossantander.ui.binding.ViewExtensionsKt;

public final class DashboardFragment extends BaseFragment<HomeSliderBinding, DashboardViewModel> implements
    RegionsDialogFragment.RegionSelectionListener {

    public static final Companion Companion = new Companion(null);

    /**
     * Built by PresenterFactory on the first getAreaDialog call and reused afterwards, so one
     * dialog instance receives both the region list and the current-area updates, whether or not
     * it is showing.
     */
    private final Lazy areaDialogLazy;
    /**
     * Shared by two steps: onBindingCreated attaches it to the pager, and the header subscription
     * later replaces its contents.
     */
    private final HeaderPagerAdapter headerAdapter = new HeaderPagerAdapter();
    /**
     * Set in the constructor rather than at its declaration because its three callbacks are local
     * classes that capture this fragment to reach getViewModel.
     */
    private final KpiListAdapter kpiAdapter;
    private final int layoutId;
    private HashMap viewCache;

    /**
     * Gives the KPI adapter one callback per sub-item kind (bar, pie, arrow). Each callback
     * rejects null arguments and forwards the Kpi and the tapped sub-item to the matching emit
     * method on the view model.
     */
    public DashboardFragment() {
        final class KpiBarSelectionListener extends Lambda<Unit> implements Function2<Kpi, KpiBarItem, Unit> {
            public final void onSelected(Kpi kpi, KpiBarItem kpiSubItem) {
                Intrinsics.checkParameterIsNotNull(kpi, "kpi");
                Intrinsics.checkParameterIsNotNull(kpiSubItem, "kpiSubItem");
                DashboardFragment.this.getViewModel().emitKpiBarSelection(kpi, kpiSubItem);
            }

            /**
             * Adapts onSelected to the Function2 contract, which must return a value, so it
             * returns Unit.INSTANCE.
             */
            @Override
            public Unit invoke(Kpi kpi, KpiBarItem kpiSubItem) {
                this.onSelected(kpi, kpiSubItem);
                return Unit.INSTANCE;
            }

            KpiBarSelectionListener() {
                // The arity passed to Lambda is 2 because invoke takes the Kpi and its sub-item.
                super(2);
            }
        }

        final class KpiPieSelectionListener extends Lambda<Unit> implements Function2<Kpi, KpiPieItem, Unit> {
            public final void onSelected(Kpi kpi, KpiPieItem kpiSubItem) {
                Intrinsics.checkParameterIsNotNull(kpi, "kpi");
                Intrinsics.checkParameterIsNotNull(kpiSubItem, "kpiSubItem");
                DashboardFragment.this.getViewModel().emitKpiPieSelection(kpi, kpiSubItem);
            }

            @Override
            public Unit invoke(Kpi kpi, KpiPieItem kpiSubItem) {
                this.onSelected(kpi, kpiSubItem);
                return Unit.INSTANCE;
            }

            KpiPieSelectionListener() {
                super(2);
            }
        }

        final class KpiArrowSelectionListener extends Lambda<Unit> implements Function2<Kpi, KpiArrowItem, Unit> {
            public final void onSelected(Kpi kpi, KpiArrowItem kpiSubItem) {
                Intrinsics.checkParameterIsNotNull(kpi, "kpi");
                Intrinsics.checkParameterIsNotNull(kpiSubItem, "kpiSubItem");
                DashboardFragment.this.getViewModel().emitKpiArrowSelection(kpi, kpiSubItem);
            }

            @Override
            public Unit invoke(Kpi kpi, KpiArrowItem kpiSubItem) {
                this.onSelected(kpi, kpiSubItem);
                return Unit.INSTANCE;
            }

            KpiArrowSelectionListener() {
                super(2);
            }
        }

        this.kpiAdapter = new KpiListAdapter(new KpiBarSelectionListener(), new KpiPieSelectionListener(), new KpiArrowSelectionListener());
        // Kotlin's lazy with a single initializer uses synchronized creation, so concurrent first
        // calls still produce one dialog.
        this.areaDialogLazy = LazyKt.lazy(PresenterFactory.INSTANCE);
        this.layoutId = R.layout.fragment_dashboard;
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void bindData(HomeSliderBinding binding, DashboardViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        binding.setViewModel(viewModel);
    }

    @Override
    public void onBindingCreated(final HomeSliderBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        final ViewPager pager = binding.pager;
        Intrinsics.checkExpressionValueIsNotNull(pager, "binding.headerViewPager");
        pager.setAdapter(this.headerAdapter);
        binding.pagerIndicator.attachToViewPager(binding.pager);
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Shows the dialog with the child fragment manager and no tag; each tap on the
                // title reuses the same lazily made instance.
                DashboardFragment.this.getAreaDialog().show(DashboardFragment.this.getChildFragmentManager(), (String) null);
            }
        });
        ViewPager headerPager = binding.pager;
        Intrinsics.checkExpressionValueIsNotNull(headerPager, "binding.headerViewPager");
        final class PageSelectionListener extends Lambda<Unit> implements Function1<Integer, Unit> {
            public final void onPageSelected(int index) {
                // Reports the newly shown header index to the view model; HeaderPageObserver
                // handles the other direction, moving the pager from getSelectedIndexRelay.
                DashboardFragment.this.getViewModel().selectKpi(index);
            }

            @Override
            public Unit invoke(Integer index) {
                this.onPageSelected(index.intValue());
                return Unit.INSTANCE;
            }

            PageSelectionListener() {
                // Arity 1, matching the single page index that invoke receives.
                super(1);
            }
        }

        // The index arrives boxed and is unboxed in invoke before it reaches selectKpi.
        ViewExtensionsKt.doOnPageSelected(headerPager, new PageSelectionListener());
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
        // Two columns, scrolling vertically.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView = binding.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.recyclerView");
        recyclerView.setAdapter(this.kpiAdapter);
        TextView messageText = binding.subtitleText;
        Intrinsics.checkExpressionValueIsNotNull(messageText, "binding.messageTextView");
        Observable<Unit> messageTextEvents = com.jakewharton.rxbinding2.view.RxViewKt.clicks(messageText);
        CardView messageCard = binding.cardView;
        Intrinsics.checkExpressionValueIsNotNull(messageCard, "binding.messageCardView");
        // Taps on the message text and on its card are merged into one stream, so either one
        // toggles the text between a single line and no line limit.
        Disposable disposable = Observable.merge(messageTextEvents, com.jakewharton.rxbinding2.view.RxViewKt.clicks(messageCard)).subscribe(new MessageToggleObserver<Unit>(binding));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "Observable.merge(binding\u2026      }\n                }");
        this.untilDestroy(disposable);
        // While loading, the message card is hidden; when loading ends it is shown again.
        disposable = this.getViewModel().getLoadingLiveData().subscribe(new LoadingVisibilityObserver<Boolean>(binding));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.isLoadingVisib\u2026le = !isLoading\n        }");
        this.untilDestroy(disposable);
        disposable = this.getViewModel().observeHeaders().subscribe(new Consumer<List<HeaderViewModel>>() {
            @Override
            public final void accept(List<HeaderViewModel> it) {
                HeaderPagerAdapter adapter = DashboardFragment.this.headerAdapter;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // Each emission replaces all headers and notifies the pager, so the pages are
                // rebuilt rather than patched.
                adapter.setHeaders(it, true);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.headers.subscr\u2026 notify = true)\n        }");
        this.untilDestroy(disposable);
        // Drives only the page indicator's visibility, separately from the title text handled by
        // the next subscription.
        disposable = this.getViewModel().observeSuperDirector().subscribe(new IndicatorVisibilityObserver<Boolean>(binding));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.isIndicatorVis\u2026.isVisible = it\n        }");
        this.untilDestroy(disposable);
        // A second boolean stream controls the title text, the same view that opens the region
        // dialog when tapped.
        disposable = this.getViewModel().getSuperDirectorRelay().subscribe(new IndicatorTextVisibilityObserver<Boolean>(binding));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.isSuperDirecto\u2026.isVisible = it\n        }");
        this.untilDestroy(disposable);
        // Unknown KPIs are removed before the list reaches the grid, so the adapter and the diff
        // below only see KnownKpiFilter's output.
        disposable = this.getViewModel().observeKpis().map(KnownKpiFilter.INSTANCE).subscribe(new Consumer<List<? extends Kpi>>() {
            @Override
            public final void accept(final List<? extends Kpi> newKpis) {
                // Snapshot of the current items, used to notify the adapter of what changed.
                final List previousKpis = kotlin.collections.CollectionsKt.toList(DashboardFragment.this.kpiAdapter.getItems());
                final KpiListAdapter adapter = DashboardFragment.this.kpiAdapter;
                Intrinsics.checkExpressionValueIsNotNull(newKpis, "it");
                // Passing false stops setItems from notifying; autoNotify then compares the
                // earlier snapshot with the new list and issues the change notifications. The
                // snapshot is taken before this call replaces the items.
                adapter.setItems(newKpis, false);
                // Two entries count as the same item when KpiKt.sameKpi returns true for them,
                // which lets autoNotify tell changed entries from inserted or removed ones.
                RecyclerViewExtensionsKt.autoNotify(DashboardFragment.this.kpiAdapter, previousKpis, newKpis, SameKpiComparator.INSTANCE);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.kpis.map { kpi\u2026 a.sameKpi(b) }\n        }");
        this.untilDestroy(disposable);
        disposable = this.getViewModel().getSelectedIndexRelay().subscribe(new HeaderPageObserver<Integer>(binding));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.changeHeaderPo\u2026)\n            }\n        }");
        this.untilDestroy(disposable);
        disposable = this.getViewModel().observeArea().subscribe(new Consumer<DashboardArea>() {
            @Override
            public final void accept(DashboardArea it) {
                // Marks the current area's name as selected in the dialog, even when the dialog is
                // not open.
                DashboardFragment.this.getAreaDialog().selectRegion(it.getAreaName());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.currentlySelec\u2026board.areaName)\n        }");
        this.untilDestroy(disposable);
        disposable = this.getViewModel().observeRegions().subscribe(new Consumer<List<Region>>() {
            @Override
            public final void accept(List<Region> it) {
                RegionsDialogFragment dialog = DashboardFragment.this.getAreaDialog();
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // Gives the dialog the full region list to show; this can happen before the dialog
                // has ever been opened.
                dialog.showRegions(it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.allRegions.sub\u2026RegionsList(it)\n        }");
        this.untilDestroy(disposable);
        disposable = this.getViewModel().getKpiSelectionRelay().subscribe(new Consumer<Pair<Integer, Integer>>() {
            @Override
            public final void accept(Pair<Integer, Integer> ids) {
                // The pair holds the financial id first and the KPI id second, and both go into
                // the ranking screen's intent.
                int financialId = ((Number) ids.component1()).intValue();
                int kpiId = ((Number) ids.component2()).intValue();
                DashboardFragment fragment = DashboardFragment.this;
                DashboardRankingActivity.Companion companion = DashboardRankingActivity.Companion;
                Context context = fragment.getContext();
                // With no attached context, throwNpe raises a NullPointerException here and the
                // activity is not started.
                if (context == null) {
                    Intrinsics.throwNpe();
                }

                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                fragment.startActivity(companion.newIntent(context, financialId, kpiId));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.openDashboardR\u2026cialId, kpiId))\n        }");
        this.untilDestroy(disposable);
        // New message text also collapses the text to one line; see MessageTextObserver.
        disposable = this.getViewModel().getMessageRelay().subscribe(new MessageTextObserver<String>(binding));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.message.subscr\u2026tView.text = it\n        }");
        this.untilDestroy(disposable);
    }

    @Override
    public void onRegionSelected(String areaName) {
        Intrinsics.checkParameterIsNotNull(areaName, "areaName");
        this.getAreaDialog().dismiss();
        this.getViewModel().selectAreaByName(areaName);
    }

    private final RegionsDialogFragment getAreaDialog() {
        // The first call runs PresenterFactory; later calls return the same instance.
        return (RegionsDialogFragment) this.areaDialogLazy.getValue();
    }

    @Override
    public void clearCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        // The superclass teardown runs first, then the cache is cleared.
        super.onDestroyView();
        this.clearCache();
    }

    public static DashboardFragment newInstance() {
        // Each call returns a new fragment; no arguments are attached.
        return Companion.create();
    }

    public static final class Companion {
        public final DashboardFragment create() {
            return new DashboardFragment();
        }

        private Companion() {
        }

        /**
         * Constructor that takes a marker parameter, used by the static Companion field; it only
         * delegates to the private no-argument constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
