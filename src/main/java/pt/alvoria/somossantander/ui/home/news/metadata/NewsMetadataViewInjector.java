/*
 * Sets the view model field of a NewsMetadataView from outside that class.
 */
package pt.alvoria.somossantander.ui.home.news.metadata;

public final class NewsMetadataViewInjector {
  public static void inject(NewsMetadataView view, NewsMetadataViewModel viewModel) {
    view.viewModel = viewModel;
  }
}
