/*
 * Provides the static setter that injection uses to fill AcademyEventsFilterView's public
 * viewModel field.
 */
package pt.alvoria.somossantander.ui.home.academy.filters;

public final class AcademyEventsFilterViewMembersInjector {
    public static void injectViewModel(AcademyEventsFilterView instance, AcademyEventsFilterViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
