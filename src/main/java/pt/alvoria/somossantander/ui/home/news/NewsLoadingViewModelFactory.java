package pt.alvoria.somossantander.ui.home.news;

import dagger.internal.Factory;

/**
 * Each call returns a new instance; results share no state.
 */
public final class NewsLoadingViewModelFactory implements Factory<NewsLoadingViewModel> {
  public static NewsLoadingViewModel newInstance() {
    return new NewsLoadingViewModel();
  }
}
