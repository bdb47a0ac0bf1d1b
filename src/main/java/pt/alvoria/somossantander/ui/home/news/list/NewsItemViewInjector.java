/*
 * Sets the view model field of a NewsItemView from outside that class.
 */
package pt.alvoria.somossantander.ui.home.news.list;

public final class NewsItemViewInjector {
  public static void inject(NewsItemView view, NewsItemViewModel viewModel) {
    view.viewModel = viewModel;
  }
}
