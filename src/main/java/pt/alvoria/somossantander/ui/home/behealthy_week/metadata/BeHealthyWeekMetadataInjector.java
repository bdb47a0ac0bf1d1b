/*
 * Writes the given view model straight into the metadata view's package-visible field, which bind
 * then relies on.
 */
package pt.alvoria.somossantander.ui.home.behealthy_week.metadata;

public final class BeHealthyWeekMetadataInjector {
    public static void injectViewModel(BeHealthyWeekMetadataView view, BeHealthyWeekMetadataViewModel viewModel) {
        view.viewModel = viewModel;
    }
}
