package pt.alvoria.somossantander.ui.home.news;

import dagger.internal.Factory;

/**
 * Dagger factory in which get and newInstance each build a new NewsLoadingViewModel through its
 * package-private constructor, so no instance is cached.
 */
public final class NewsLoadingViewModelFactory implements Factory<NewsLoadingViewModel> {
  @Override
  public NewsLoadingViewModel get() {
    return newInstance();
  }

  public static NewsLoadingViewModel newInstance() {
    return new NewsLoadingViewModel();
  }
}
