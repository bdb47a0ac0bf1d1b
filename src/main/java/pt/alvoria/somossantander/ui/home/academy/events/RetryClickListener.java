/*
 * Click listener for the error view's retry button. It calls retry on the view model, which starts
 * a forced reload of the events.
 */
package pt.alvoria.somossantander.ui.home.academy.events;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final AcademyEventsViewModel viewModel;

    @Override
    public final void onClick(View view) {
        this.viewModel.retry();
    }

    RetryClickListener(AcademyEventsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
