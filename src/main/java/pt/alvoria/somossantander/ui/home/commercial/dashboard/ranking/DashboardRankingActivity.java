/*
 * Shows the ranking for one KPI sub-item and one commercial id. bindData reads both ids from the
 * launching Intent's extras and asks DashboardRankingViewModel to load, and onBindingCreated sets
 * up the toolbar and the list and subscribes to each view model stream. The title, date range,
 * toolbar color, loading flag and ranking triple are turned into toolbar text, colors and
 * RankingAdapter rows. An error opens a dialog, and dismissing it leaves the screen. Companion
 * writes and reads the extras under the same two keys.
 */
package pt.alvoria.somossantander.ui.home.commercial.dashboard.ranking;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseActivity2;
import pt.alvoria.somossantander.data.business.models.ranking.DashboardRankingItem;
import pt.alvoria.somossantander.databinding.RankingBinding;
import pt.alvoria.somossantander.ui.helpers.TransitionAnimation;
import pt.alvoria.somossantander.ui.binding.DateTimeExtensionsKt;
import pt.alvoria.somossantander.ui.binding.DimensionsKt;
import pt.alvoria.somossantander.ui.binding.ErrorDialogsKt;
import pt.alvoria.somossantander.ui.binding.NumberExtensionsKt;

public final class DashboardRankingActivity extends
        BaseActivity2<RankingBinding, DashboardRankingViewModel> {

    public static final Companion Companion = new Companion();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dashboard_ranking;
    }

    private final RankingAdapter adapter = new RankingAdapter();

    private AlertDialog errorDialog;

    @Override
    protected TransitionAnimation getTransition() {
        return TransitionAnimation.FADE;
    }

    @Override
    public void bindData(RankingBinding binding, DashboardRankingViewModel viewModel) {
        Intent intent = getIntent();
        // An Intent with no extras ends here with a NullPointerException; Companion.newIntent
        // always adds both ids, so it always produces a Bundle.
        if (intent == null) {
            throw new NullPointerException();
        }

        Bundle extras = intent.getExtras();
        if (extras == null) {
            throw new NullPointerException();
        }
        // The first argument is the value stored under EXTRA_KPI_SUB_ITEM_ID and the second is the
        // one under EXTRA_COMMERCIAL_ID (see Companion).
        viewModel.loadRanking(Companion.getKpiId(extras), Companion.getCommercialId(extras));
        // The view model is handed to the binding only after loadRanking has been called on it.
        binding.setRanking(viewModel);
    }

    @Override
    public void onBindingCreated(final RankingBinding binding) {
        AppBarLayout appBarLayout = binding.appBar;
        DimensionsKt.applyTransparentStatusBar(this, appBarLayout);

        // The back arrow calls onBackPressed, the same thing the error dialog does when it is
        // dismissed.
        setupToolbar(false);
        getToolbar().enableBackButton(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DashboardRankingActivity.this.onBackPressed();
            }
        });
        RecyclerView recyclerView = binding.recyclerView;
        // A vertical LinearLayoutManager makes the list a single column: the header row first,
        // then the ranking rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(DashboardRankingActivity.this));

        RecyclerView recyclerView2 = binding.recyclerView;
        recyclerView2.setAdapter(adapter);

        // showError is backed by a PublishRelay, so only errors emitted while this subscription is
        // active reach the dialog.
        Disposable errorDisposable = getViewModel().getShowError().subscribe(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                Dialog errorDialog2 = errorDialog;
                if (errorDialog2 != null) {
                    // The old dialog's dismiss listener is cleared before it is dismissed, so
                    // closing it does not call onBackPressed. Only the newest dialog's dismissal
                    // leaves the screen.
                    errorDialog2.setOnDismissListener(null);
                    errorDialog2.dismiss();
                }
                DashboardRankingActivity dashboardRankingActivity = DashboardRankingActivity.this;
                // Wraps onBackPressed in the Function1<DialogInterface, Unit> form that
                // showErrorDialog takes as its dismiss callback.
                final class ErrorDismissHandler extends Lambda<Unit> implements Function1<DialogInterface, Unit> {
                    public final void onDismiss(DialogInterface it) {
                        DashboardRankingActivity.this.onBackPressed();
                    }

                    @Override
                    public Unit invoke(DialogInterface dialog) {
                        onDismiss(dialog);
                        return Unit.INSTANCE;
                    }

                    ErrorDismissHandler() {
                        super(1);
                    }
                }

                // The returned dialog is stored so that the next error can close it without
                // leaving the screen.
                dashboardRankingActivity.errorDialog = ErrorDialogsKt.showErrorDialog$default(dashboardRankingActivity, null, Integer.valueOf(R.string.error_generic), new ErrorDismissHandler(), 1, null);
            }
        });
        // Each subscription made here goes to untilDestroy, the same way as this one.
        untilDestroy(errorDisposable);

        // The loading stream starts as true, so the progress bar shows and the list is hidden
        // until the load ends.
        Disposable loadingDisposable = getViewModel().isLoading().subscribe(new LoadingVisibilityConsumer(binding));
        untilDestroy(loadingDisposable);

        Disposable titleDisposable = getViewModel().getTitle().subscribe(new Consumer<String>() {
            @Override
            public final void accept(String it) {
                DashboardRankingActivity.this.getToolbar().setTitle(it);
            }
        });
        untilDestroy(titleDisposable);

        Disposable subtitleDisposable = getViewModel().getStartAndEndDate().subscribe(new Consumer<Pair<LocalDate, LocalDate>>() {
            @Override
            public final void accept(Pair<LocalDate, LocalDate> it) {
                LocalDate startDate = it.getFirst();
                LocalDate endDate = it.getSecond();

                String subtitle;
                // When isSameMonth holds, only the two day numbers are shown, followed by the end
                // date's short month name and year. The month name follows Locale.getDefault(), so
                // it changes with the device language.
                if (DateTimeExtensionsKt.isSameMonth(startDate, endDate)) {
                    subtitle = startDate.getDayOfMonth() + " - " + endDate.getDayOfMonth() + " "
                            + endDate.getMonth().getDisplayName(TextStyle.SHORT, Locale.getDefault()) + " "
                            + endDate.getYear();
                } else {
                    // Otherwise both dates are printed in full ISO form (year-month-day), joined
                    // by " - ".
                    subtitle = startDate.format(DateTimeFormatter.ISO_LOCAL_DATE) + " - " + endDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
                }

                DashboardRankingActivity.this.getToolbar().setSubtitle(subtitle);
            }
        });
        untilDestroy(subtitleDisposable);

        Disposable rankingsDisposable = getViewModel().getRankingsList().subscribe(new Consumer<Triple<String, Integer, List<DashboardRankingItem>>>() {
            @Override
            public final void accept(Triple<String, Integer, List<DashboardRankingItem>> it) {
                String myRankingText = it.getFirst();
                // The middle of the triple is the same color the view model sends to the toolbar.
                // Here it becomes the header background.
                int color = ((Number) it.getSecond()).intValue();
                List<DashboardRankingItem> rankings = it.getThird();
                RankingAdapter adapterUpdate = adapter;

                // Each DashboardRankingItem becomes exactly one adapter row, in the same order, so
                // the list length is preserved.
                List<RankingAdapter.RankingItem> rankingItems = new ArrayList<>(rankings.size());
                for (DashboardRankingItem rankingItem : rankings) {
                    String valueText;
                    if (rankingItem instanceof DashboardRankingItem.Value) {
                        // Value items use the default number format, and Percentage items use a
                        // range of 0 to 1 digits. Any other subtype still gets a row, with an
                        // empty value text.
                        valueText = NumberExtensionsKt.format$default(Double.valueOf(((DashboardRankingItem.Value) rankingItem).getValue()), null, 1, null);
                    } else if (rankingItem instanceof DashboardRankingItem.Percentage) {
                        valueText = NumberExtensionsKt.formatWithDigitRange(Double.valueOf(((DashboardRankingItem.Percentage) rankingItem).getPercentage()), 0, 1, null);
                    } else {
                        valueText = "";
                    }

                    RankingAdapter.RankingItem item = new RankingAdapter.RankingItem(valueText, rankingItem.getName(), rankingItem.getColor(), rankingItem.isMe());
                    rankingItems.add(item);
                }

                // Passing true makes the adapter call notifyDataSetChanged itself. An empty list
                // makes the adapter report zero rows, so the header disappears too.
                adapterUpdate.updateRanking(myRankingText, color, rankingItems, true);
            }
        });
        untilDestroy(rankingsDisposable);

        Disposable toolbarColorDisposable = getViewModel().getToolbarColor().subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer color) {
                // The app bar background and the toolbar are set to the same color. Before the
                // first load this is the view model's default toolbar_base color.
                LinearLayout linearLayout = binding.appBar;
                linearLayout.setBackgroundColor(color);
                DashboardRankingActivity.this.getToolbar().setToolbarColor(color);
            }
        });
        untilDestroy(toolbarColorDisposable);
    }

    public static final class Companion {

        private Companion() {
        }

        public final int getKpiId(Bundle bundle) {
            // Bundle.getInt returns 0 when the key is missing.
            return bundle.getInt("EXTRA_KPI_SUB_ITEM_ID");
        }

        /**
         * Reads the key that newIntent fills from commercialId. Returns 0 when the key is absent.
         */
        public final int getCommercialId(Bundle bundle) {
            return bundle.getInt("EXTRA_COMMERCIAL_ID");
        }

        /**
         * The argument order is (commercialId, kpiSubItemId), the reverse of loadRanking's (kpiId,
         * commercialId); bindData reads each id back by its key.
         */
        public final Intent newIntent(Context context, int commercialId, int kpiSubItemId) {
            Intent intent = new Intent(context, DashboardRankingActivity.class);
            intent.putExtra("EXTRA_COMMERCIAL_ID", commercialId);
            intent.putExtra("EXTRA_KPI_SUB_ITEM_ID", kpiSubItemId);
            return intent;
        }
    }

}
