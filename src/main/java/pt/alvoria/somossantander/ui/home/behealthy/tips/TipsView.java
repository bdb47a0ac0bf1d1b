/*
 * Callbacks that TipsPresenter uses to push load results into the tips screen: the last-page flag,
 * the tip list, errors and a first-time-filter signal.
 */
package pt.alvoria.somossantander.ui.home.behealthy.tips;

import androidx.databinding.ObservableArrayList;

import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsItem;

public interface TipsView {
    void setLastPage(boolean lastPage);

    void showError(Throwable throwable);

    void showTips(ObservableArrayList<BeHealthyTipsItem> items);

    void onMoreTipsRequested();
}
