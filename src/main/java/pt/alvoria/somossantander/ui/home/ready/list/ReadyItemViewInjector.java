/*
 * Static setter that assigns a ReadyItemView's package-private injected view model.
 */
package pt.alvoria.somossantander.ui.home.ready.list;

public final class ReadyItemViewInjector {
  public static void injectPresenter(ReadyItemView instance, ReadyItemViewModel presenter) {
    instance.presenter = presenter;
  }
}
