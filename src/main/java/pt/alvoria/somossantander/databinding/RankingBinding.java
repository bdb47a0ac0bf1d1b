/*
 * Declares the abstract binding for a ranking layout: it holds the app bar, progress bar, recycler
 * view and toolbar views handed in by a concrete subclass, and leaves setting the
 * DashboardRankingViewModel to that subclass.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import pt.alvoria.somossantander.ui.home.commercial.dashboard.ranking.DashboardRankingViewModel;
import pt.alvoria.somossantander.ui.widget.AppToolbar;

public abstract class RankingBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so callers read them directly
   * without lookups.
   */
  public final AppBarLayout appBar;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final AppToolbar toolbar;

  protected RankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ProgressBar progressBar, RecyclerView recyclerView, AppToolbar toolbar) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setRanking(DashboardRankingViewModel ranking);
}
