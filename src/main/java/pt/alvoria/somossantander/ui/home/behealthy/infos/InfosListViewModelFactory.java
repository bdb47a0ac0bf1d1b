/*
 * Dagger factory that builds an InfosListViewModel. get() takes a repository from the provider on
 * each call and passes it to newInstance, which can also be called directly. Every call creates a
 * new view model, and each one subscribes to the repository in its constructor.
 */
package pt.alvoria.somossantander.ui.home.behealthy.infos;

import dagger.internal.Factory;

import javax.inject.Provider;

import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;

public final class InfosListViewModelFactory implements Factory<InfosListViewModel> {
  private final Provider<BeHealthyContentRepository> repositoryProvider;

  public InfosListViewModelFactory(Provider<BeHealthyContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InfosListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static InfosListViewModel newInstance(BeHealthyContentRepository repository) {
    return new InfosListViewModel(repository);
  }
}
