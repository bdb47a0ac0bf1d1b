package pt.alvoria.somossantander.ui.home.news;

import g.b.c;

/**
 * Each call returns a new instance; results share no state.
 */
public final class NewsLoadingViewModelFactory implements c<NewsLoadingViewModel> {
  public static NewsLoadingViewModel newInstance() {
    return new NewsLoadingViewModel();
  }
}
