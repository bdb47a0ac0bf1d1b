/*
 * Assigns the injected view model straight to BeHealthyEventsFilterView's package-private field.
 */
package pt.alvoria.somossantander.ui.home.behealthy.filters;

public final class BeHealthyEventsFilterViewInjector {
  public static void injectViewModel(BeHealthyEventsFilterView instance,
                                     BeHealthyEventsFilterViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
