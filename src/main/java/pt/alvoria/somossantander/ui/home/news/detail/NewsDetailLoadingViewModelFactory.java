package pt.alvoria.somossantander.ui.home.news.detail;

import dagger.internal.Factory;

/**
 * Dagger factory in which get and newInstance each build a new NewsDetailLoadingViewModel through
 * its package-private constructor, so every call returns a separate instance.
 */
public final class NewsDetailLoadingViewModelFactory implements Factory<NewsDetailLoadingViewModel> {
  @Override
  public NewsDetailLoadingViewModel get() {
    return newInstance();
  }

  public static NewsDetailLoadingViewModel newInstance() {
    return new NewsDetailLoadingViewModel();
  }
}
