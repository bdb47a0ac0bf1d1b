/*
 * Creates TipsViewModel for dependency injection. get draws a repository from the provider on each
 * call, and newInstance builds one directly from a given repository; both must sit in this package
 * because the constructor is package-private.
 */
package pt.alvoria.somossantander.ui.home.behealthy.tips;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;

public final class TipsViewModel_Factory implements Factory<TipsViewModel> {
  private final Provider<BeHealthyContentRepository> dataStoreProvider;

  public TipsViewModel_Factory(Provider<BeHealthyContentRepository> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public TipsViewModel get() {
    return newInstance(dataStoreProvider.get());
  }

  public static TipsViewModel newInstance(BeHealthyContentRepository dataStore) {
    return new TipsViewModel(dataStore);
  }
}
