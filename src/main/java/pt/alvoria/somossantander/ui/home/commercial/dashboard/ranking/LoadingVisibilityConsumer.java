/*
 * Switches the ranking screen between its progress bar and its list: true shows the progress bar
 * and sets the list to GONE, false does the reverse. Exactly one of the two is visible after each
 * value.
 */
package pt.alvoria.somossantander.ui.home.commercial.dashboard.ranking;

import android.view.View;

import io.reactivex.functions.Consumer;

import pt.alvoria.somossantander.databinding.RankingBinding;

final class LoadingVisibilityConsumer<T> implements Consumer<Boolean> {
    final RankingBinding binding;

    @Override
    public final void accept(Boolean isLoadingVisible) {
        View progressBar = binding.progressBar;
        progressBar.setVisibility(isLoadingVisible.booleanValue() ? View.VISIBLE : View.GONE);
        View recyclerView = binding.recyclerView;
        recyclerView.setVisibility(isLoadingVisible.booleanValue() ? View.GONE : View.VISIBLE);
    }

    LoadingVisibilityConsumer(RankingBinding binding) {
        this.binding = binding;
    }

}
