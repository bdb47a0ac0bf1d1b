package pt.alvoria.somossantander.ui.home.news.detail;

import g.b.c;

/**
 * Each call returns a new instance; results share no state.
 */
public final class NewsDetailLoadingViewModelFactory implements c<NewsDetailLoadingViewModel> {
  public static NewsDetailLoadingViewModel newInstance() {
    return new NewsDetailLoadingViewModel();
  }
}
