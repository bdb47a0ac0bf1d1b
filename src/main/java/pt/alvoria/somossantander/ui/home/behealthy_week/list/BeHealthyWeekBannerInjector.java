/*
 * Writes the given view model straight into the banner view's package-visible viewModel field, so
 * it is in place before bind runs.
 */
package pt.alvoria.somossantander.ui.home.behealthy_week.list;

public final class BeHealthyWeekBannerInjector {
    public static void injectViewModel(BeHealthyWeekItemBannerView view, BeHealthyWeekBannerViewModel viewModel) {
        view.viewModel = viewModel;
    }
}
